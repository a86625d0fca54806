/*
 * Checks the dashboard's bottom tabs: their labels, switching, a screen pushed inside the home tab
 * and popped by back or by tapping the tab again, switching after a rotation, the alerts badge and
 * the two-press exit. Tab indexes used here are 0 for home, 1 for alerts and 3 for industries,
 * following the label order.
 */
package com.elverel.app.jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.detail.WidgetDetailFragment;
import com.elverel.app.ui.dashboard.digest.DigestFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 1: the dashboard's five tabs, a screen pushed inside a tab, the alerts badge, back twice to leave. */
public class DashboardTabsTest extends DashboardJobTest {

    @Test
    public void fiveTabsSwitchAndPushedScreenPopsByBackOrTab() {
        DashboardActivity dashboard = dashboard();
        List<String> texts = texts(dashboard);
        // The labels are read from all texts on screen; the failure message prints the full list
        // when one is missing.
        assertTrue(texts.toString(), texts.containsAll(List.of("HOME", "ALERTS", "MY ACCOUNTS", "INDUSTRIES", "MY NETWORK")));
        assertTrue(hosted(dashboard, 0) instanceof DigestFragment);

        tab(dashboard, 3);
        assertEquals(3, currentTab(dashboard));
        tab(dashboard, 0);
        assertEquals(0, currentTab(dashboard));

        // "view more" of the Top Stories section pushes its details inside the digest tab
        clickText(dashboard.findViewById(com.elverel.genpact.R.id.recyclerView_digest), "Top Stories");
        // Tapping the section title pushes one screen onto the home tab's stack.
        assertEquals(1, depth(dashboard, 0));
        assertTrue(hosted(dashboard, 0) instanceof WidgetDetailFragment);
        // Back pops the pushed screen first instead of leaving the dashboard.
        back(dashboard);
        assertEquals(0, depth(dashboard, 0));
        assertTrue(hosted(dashboard, 0) instanceof DigestFragment);

        clickText(dashboard.findViewById(com.elverel.genpact.R.id.recyclerView_digest), "Top Stories");
        assertEquals(1, depth(dashboard, 0));
        // Tapping the tab that is already shown pops its stack back to the first screen.
        tab(dashboard, 0);
        assertEquals(0, depth(dashboard, 0));
    }

    @Test
    public void tabsStillSwitchAfterARotation() {
        storeSignedIn(EMAIL, PASSWORD);
        // Built directly rather than through dashboard() so the controller is at hand for
        // recreate(), which rebuilds the activity as a rotation does.
        ActivityController<DashboardActivity> shown = Robolectric.buildActivity(DashboardActivity.class).setup();
        settle();
        // recreate() yields a new activity instance, so the old reference is not used after this.
        DashboardActivity dashboard = shown.recreate().get();
        settle();
        tab(dashboard, 3);
        assertEquals(3, currentTab(dashboard));
        assertTrue(hosted(dashboard, 3) != null);
    }

    @Test
    public void alertsBadgeShowsThePushCountUntilAlertsAreOpened() {
        DashboardActivity dashboard = dashboard();
        List<String> texts = texts(dashboard);
        assertEquals("9", texts.get(texts.indexOf("ALERTS") + 1)); // the demo user's unseen alerts in the seed

        tab(dashboard, 1);
        texts = texts(dashboard);
        // The badge text sits right after the ALERTS label; once alerts are open the next text is
        // the following tab's label, so the badge is gone. lastIndexOf takes the last ALERTS text
        // on screen.
        assertEquals("MY ACCOUNTS", texts.get(texts.lastIndexOf("ALERTS") + 1));
    }

    @Test
    public void backOnceWarnsBackTwiceLeaves() {
        DashboardActivity dashboard = dashboard();
        back(dashboard);
        assertFalse(dashboard.isFinishing());
        // The first back only shows this toast and keeps the dashboard open.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        back(dashboard);
        assertTrue(dashboard.isFinishing());
    }
}
