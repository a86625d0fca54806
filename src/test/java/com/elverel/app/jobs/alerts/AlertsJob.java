package com.elverel.app.jobs.alerts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.elverel.app.testing.AppTest;
import com.elverel.genpact.R;

/** The alerts jobs' shared steps: the signed-in dashboard, its tabs, fragments and lists. */
public abstract class AlertsJob extends AppTest {

    /** The demo user's dashboard, reached from the program's start (a signed-in user is routed there). */
    protected Activity dashboard() {
        storeSignedIn(EMAIL, PASSWORD);
        return start();
    }

    /** The triggers screen, opened from the dashboard drawer's TRIGGERS row. */
    protected Activity triggers() {
        Activity dashboard = dashboard();
        tap(dashboard.findViewById(R.id.navigation_view_container), "TRIGGERS");
        return next(dashboard);
    }

    /**
     * Taps the first visible text view under root showing this text, through its nearest clickable
     * parent, scrolling root's first list down to it when needed.
     */
    protected static void tap(View root, String text) {
        View view = shown(root, text);
        RecyclerView list = find(root, RecyclerView.class);
        for (int i = 0; view == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            view = shown(root, text);
        }
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The first visible text view under root showing exactly this text, or null. */
    protected static TextView shown(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the bottom bar's tab at this position (1 is the alerts tab). */
    protected static void openTab(Activity activity, int position) {
        AHBottomNavigation bar = activity.findViewById(R.id.bottom_navigation);
        bar.getViewAtPosition(position).performClick();
        settle();
    }

    /** The shown fragment of this type, searched through every fragment manager, or null. */
    protected static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list's row at this position, scrolled into view and bound. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
