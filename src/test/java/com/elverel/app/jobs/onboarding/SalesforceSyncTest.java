/*
 * Checks where a stored Salesforce sign-in lands on the program's first start, using the shared
 * sign-in and start helpers and the test server's account record. An account with synced
 * Salesforce companies goes to the tutorial and has its sync flag set on the server; one without
 * them goes to adding accounts.
 */
package com.elverel.app.jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elverel.app.ui.addCompany.AddCompanyActivity;
import com.elverel.app.ui.tutorial.TutorialActivity;

import org.junit.Test;

/** A Salesforce user's first start syncs the Salesforce companies. */
public class SalesforceSyncTest extends OnboardingTest {

    @Test
    public void syncedCompaniesLeadToTheTutorial() {
        storeSignedIn("sf@elverel.test", "Sales@123");
        Activity screen = start();
        assertEquals(TutorialActivity.class, screen.getClass());
        // The flag is read from the server's record of the account, so it shows that the start
        // itself asked for the sync.
        assertTrue(server.account("sf@elverel.test").salesforceSync);
    }

    @Test
    public void noSyncedCompaniesLeadToAddAccounts() {
        storeSignedIn("sfnew@elverel.test", "Sales@123");
        Activity screen = start();
        assertEquals(AddCompanyActivity.class, screen.getClass());
    }
}
