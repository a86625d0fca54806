package com.elverel.app.generated.callback;

import android.view.View;

/**
 * The click listener that a binding sets on its views: a click goes back to the binding's onClick
 * with the id the binding gave this listener, so one handler serves all its views.
 */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
