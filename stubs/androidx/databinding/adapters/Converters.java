// Stand-in for androidx.databinding:databinding-adapters, which is not served: conversions that
// bindings apply to bound values.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
