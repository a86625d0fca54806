/*
 * Taps each row of the dashboard's navigation drawer and checks where it leads: a tab switch,
 * another activity started with its intent, the store, or logout. Rows are found by their text
 * under drawer(), whose container is looked up by id on each call. Started activities are read
 * from Robolectric's queue of started intents, either directly or through next().
 */
package com.elverel.app.jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elverel.app.auth.UserRepository;
import com.elverel.app.ui.accountSettings.AccountSettingActivity;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.login.LoginActivity;
import com.elverel.app.ui.search.SearchDetailActivity;
import com.elverel.app.ui.tutorial.TutorialActivity;

import org.junit.Test;

import java.util.List;

/** Job 2: the drawer's rows. */
public class DrawerTest extends DashboardJobTest {

    @Test
    public void profileRowOpensAccountSettingsAndTabRowsSwitchTabs() {
        DashboardActivity dashboard = dashboard();
        // The drawer calls the accounts tab ACCOUNTS, not MY ACCOUNTS as in the bottom bar.
        List<String> rows = texts(drawer(dashboard));
        assertTrue(rows.toString(), rows.containsAll(List.of("HOME", "ALERTS", "ACCOUNTS", "INDUSTRIES")));

        clickText(drawer(dashboard), "INDUSTRIES");
        // INDUSTRIES goes to tab 3 and HOME to tab 0, the same indexes as the bottom bar.
        assertEquals(3, currentTab(dashboard));
        clickText(drawer(dashboard), "HOME");
        assertEquals(0, currentTab(dashboard));

        // The row showing the signed-in user's name opens account settings.
        clickText(drawer(dashboard), "Dana Demo");
        assertEquals(AccountSettingActivity.class, next(dashboard).getClass());
    }

    @Test
    public void drawerTabKeepsThatTabsPushedScreen() {
        DashboardActivity dashboard = dashboard();
        tab(dashboard, 2);
        // Pushes a company page on the accounts tab, making its depth 1.
        row(hosted(dashboard, 2).getView(), "Northwind Traders").performClick();
        settle();
        assertEquals(1, depth(dashboard, 2));

        tab(dashboard, 0);
        // The drawer row switches to tab 2 without popping its stack, so the pushed page is still
        // there.
        clickText(drawer(dashboard), "ACCOUNTS");
        assertEquals(2, currentTab(dashboard));
        assertEquals(1, depth(dashboard, 2));
    }

    @Test
    public void bookmarkedArticlesTriggersNotesAndUsageOpenTheirDetailScreens() {
        DashboardActivity dashboard = dashboard();
        // Paired by index with rows: BOOKMARKED ARTICLES is 12, TRIGGERS 14, NOTES 13, USAGE 15.
        int[] types = {12, 14, 13, 15};
        String[] rows = {"BOOKMARKED ARTICLES", "TRIGGERS", "NOTES", "USAGE"};
        for (int i = 0; i < rows.length; i++) {
            clickText(drawer(dashboard), rows[i]);
            // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, so
            // the same start is still there for next() below.
            Intent intent = shadowOf(dashboard).peekNextStartedActivity();
            assertEquals(SearchDetailActivity.class.getName(), intent.getComponent().getClassName());
            // The default -1 makes a missing "type" extra fail the check.
            assertEquals(types[i], intent.getIntExtra("type", -1));
            Activity detail = next(dashboard);
            assertEquals(SearchDetailActivity.class, detail.getClass());
        }
    }

    @Test
    public void feedbackWritesToSupportAndRateUsOpensTheStore() {
        DashboardActivity dashboard = dashboard();
        clickText(drawer(dashboard), "FEEDBACK");
        // Feedback goes through a chooser wrapping an email intent.
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The wrapped intent is SENDTO with the subject Support.
        assertEquals("Support", email.getStringExtra(Intent.EXTRA_SUBJECT));

        clickText(drawer(dashboard), "RATE US");
        Intent store = shadowOf(dashboard).getNextStartedActivity();
        // Rate Us opens the market URI built from this app's package name.
        assertEquals("market://details?id=" + dashboard.getPackageName(), store.getDataString());
    }

    @Test
    public void aboutOpensTheTutorial() {
        DashboardActivity dashboard = dashboard();
        clickText(drawer(dashboard), "ABOUT " + dashboard.getString(com.elverel.genpact.R.string.app_name));
        assertEquals(TutorialActivity.class, next(dashboard).getClass());
        // Opening the tutorial also finishes the dashboard.
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void buyPremiumLeavesAnUnpaidUserOnTheDashboard() {
        DashboardActivity dashboard = dashboard();
        clickText(drawer(dashboard), "BUY PREMIUM");
        // For an unpaid user the row leaves the dashboard open; only its not finishing is checked.
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void logoutWipesLocalDataAndOpensLogin() {
        DashboardActivity dashboard = dashboard();
        clickText(drawer(dashboard), "LOGOUT");
        assertEquals(LoginActivity.class, next(dashboard).getClass());
        // A new UserRepository reads local storage afresh, showing the stored user was wiped
        // rather than just hidden.
        assertTrue(new UserRepository(app().apiService, app()).getUserLocal().isEmpty());
        // The dashboard finishes, so back cannot return to it.
        assertTrue(dashboard.isFinishing());
    }
}
