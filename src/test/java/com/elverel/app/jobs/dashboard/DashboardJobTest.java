/*
 * Supplies the steps the dashboard tests share: a signed-in start, taps on bottom tabs and on
 * text, and reads of each tab's host fragment and its child back stack. Each tab's page in the
 * dashboard's view pager is a DashboardHostFragment whose child fragment manager shows one screen
 * in hosted_fragment and stacks pushed screens on it, so depth() counts screens pushed above the
 * tab's first one. Helpers that tap call settle() before returning, so callers can check the
 * result at once.
 */
package com.elverel.app.jobs.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.elverel.app.testing.AppTest;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.DashboardHostFragment;
import com.elverel.genpact.R;

/** Shared steps of the dashboard jobs: open the dashboard signed in, tap tabs and rows, read the hosts. */
public abstract class DashboardJobTest extends AppTest {

    /** Signs the demo user in and starts the program, which routes a signed-in user to the dashboard. */
    protected DashboardActivity dashboard() {
        storeSignedIn(EMAIL, PASSWORD);
        // The cast holds only because a stored sign-in makes start() open the dashboard; any other
        // activity throws ClassCastException here.
        return (DashboardActivity) start();
    }

    /**
     * Taps the bottom bar's item at position; these positions match the pager's pages, so
     * currentTab() reads back the same index.
     */
    protected static void tab(DashboardActivity dashboard, int position) {
        ((AHBottomNavigation) dashboard.findViewById(R.id.bottom_navigation)).getViewAtPosition(position).performClick();
        settle();
    }

    protected static int currentTab(DashboardActivity dashboard) {
        return dashboard.getBinding().viewPagerDashboard.getCurrentItem();
    }

    /** The tab's host fragment (its pager page). */
    protected static DashboardHostFragment host(DashboardActivity dashboard, int position) {
        // Reads the page straight from the pager's adapter rather than looking it up in a fragment
        // manager.
        return (DashboardHostFragment) ((DashboardActivity.PagerAdapter) dashboard.getBinding().viewPagerDashboard.getAdapter()).getItem(position);
    }

    /** The fragment shown inside a tab's host. */
    protected static Fragment hosted(DashboardActivity dashboard, int position) {
        return host(dashboard, position).getChildFragmentManager().findFragmentById(R.id.hosted_fragment);
    }

    protected static int depth(DashboardActivity dashboard, int position) {
        // 0 means the tab shows its first screen; each pushed screen adds one.
        return host(dashboard, position).getChildFragmentManager().getBackStackEntryCount();
    }

    protected static void back(Activity activity) {
        activity.onBackPressed();
        settle();
    }

    /** Clicks the first visible view under root whose text is the given one, or its nearest clickable parent. */
    protected static void clickText(View root, String text) {
        View view = find(root, text);
        androidx.recyclerview.widget.RecyclerView list = find(root, androidx.recyclerview.widget.RecyclerView.class);
        // When the text is not on screen, scrolls the first list under root one position at a time
        // and searches again after each step, so rows the list has not yet bound can still be
        // found.
        for (int i = 0; view == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            view = find(root, text);
        }
        // Fails the test naming the missing text instead of returning null.
        if (view == null) {
            throw new AssertionError("no view showing \"" + text + "\"");
        }
        // Text views inside a row often have no listener, so this climbs to the first ancestor
        // that has one; if none has, it clicks the topmost View ancestor, which may lie above
        // root.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    protected static View find(View view, String text) {
        // Anything not VISIBLE, whether invisible or gone, is skipped together with its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares only the characters, so styled text matches plain text with the
        // same characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order: the first match found is returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View drawer(FragmentActivity dashboard) {
        return dashboard.findViewById(R.id.navigation_view_container);
    }
}
