/*
 * Two identical lookup tables, each sized to ReadMoreTextView.ReadMoreState.values(), that map a
 * state's ordinal to a case number: EXPANDED to 1 and COLLAPSED to 2, with 0 for any other
 * constant. The second table is filled in the same static block after the first.
 */
package com.elverel.app.util;

public final class ReadMoreStateSwitchMap {
    public static final int[] $SwitchMap$com$xiq$app$util$ReadMoreTextView$ReadMoreState = new int[ReadMoreTextView.ReadMoreState.values().length];
    public static final int[] $SwitchMap$com$xiq$app$util$ReadMoreTextView$ReadMoreState$;

    static {
        $SwitchMap$com$xiq$app$util$ReadMoreTextView$ReadMoreState[ReadMoreTextView.ReadMoreState.EXPANDED.ordinal()] = 1;
        $SwitchMap$com$xiq$app$util$ReadMoreTextView$ReadMoreState[ReadMoreTextView.ReadMoreState.COLLAPSED.ordinal()] = 2;
        $SwitchMap$com$xiq$app$util$ReadMoreTextView$ReadMoreState$ = new int[ReadMoreTextView.ReadMoreState.values().length];
        $SwitchMap$com$xiq$app$util$ReadMoreTextView$ReadMoreState$[ReadMoreTextView.ReadMoreState.EXPANDED.ordinal()] = 1;
        $SwitchMap$com$xiq$app$util$ReadMoreTextView$ReadMoreState$[ReadMoreTextView.ReadMoreState.COLLAPSED.ordinal()] = 2;
    }
}
