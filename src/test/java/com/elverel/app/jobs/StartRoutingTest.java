/*
 * Builds the start screen under one stored-user state after another and checks where it routes.
 * With nothing stored it opens login, and an onboarded user gets the dashboard. An account that is
 * not onboarded goes to add-company, and a SalesForce account on the Free plan is wiped and sent
 * to login. A SalesForce user who is not synced goes to Salesforce sync. Account fields are
 * changed on the server before storeSignedIn and start run. routed reads only the intent the start
 * screen issues and does not launch its target.
 */
package com.elverel.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elverel.app.auth.UserRepository;
import com.elverel.app.testing.AppTest;
import com.elverel.app.ui.addCompany.AddCompanyActivity;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.login.LoginActivity;
import com.elverel.app.ui.salesforceSync.SalesforceSyncActivity;
import com.elverel.app.ui.startup.StartupActivity;
import com.elverel.backend.Account;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start routes by the stored user. */
public class StartRoutingTest extends AppTest {

    /** The screen the start opens, not launched: the class name of the activity it starts. */
    private String routed() {
        // StartupActivity is built directly, not from the launcher. settle lets its requests
        // answer before the started intent is read.
        Activity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        settle();
        // If the start screen started nothing, this throws a NullPointerException.
        return shadowOf(startup).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void noStoredUserOpensLogin() {
        Activity screen = start();
        assertEquals(LoginActivity.class, screen.getClass());
    }

    @Test
    public void onboardedUserOpensDashboard() {
        storeSignedIn(EMAIL, PASSWORD);
        assertEquals(DashboardActivity.class, start().getClass());
    }

    @Test
    public void userNotOnboardedOpensAddAccounts() {
        server.account(EMAIL).onboarded = false;
        storeSignedIn(EMAIL, PASSWORD);
        assertEquals(AddCompanyActivity.class, start().getClass());
    }

    @Test
    public void salesforceUserOnFreePlanIsWipedAndOpensLogin() {
        Account account = server.account(EMAIL);
        account.userType = "SalesForce";
        account.plan = "Free";
        storeSignedIn(EMAIL, PASSWORD);
        assertEquals(LoginActivity.class, start().getClass());
        UserRepository repository = new UserRepository(app().apiService, app());
        // The wipe is not assumed done when login opens, so the check polls: TRUE stops waitFor,
        // and null keeps it waiting.
        assertTrue(waitFor(() -> repository.getUserLocal().isEmpty() ? Boolean.TRUE : null));
    }

    @Test
    public void salesforceUserNotSyncedOpensSalesforceSync() {
        server.account(EMAIL).userType = "SalesForce";
        storeSignedIn(EMAIL, PASSWORD);
        // Compared by class name through routed, so the sync screen itself is never created.
        assertEquals(SalesforceSyncActivity.class.getName(), routed());
    }
}
