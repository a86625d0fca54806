/*
 * Drives the add-accounts step of onboarding for a freshly signed-in user through openAddAccounts
 * and addAccount. Each test checks which screens open and what the test server records for the
 * FRESH account. Accounts come from the recommended list or from a search, and can be removed
 * again from the added list. The floating button finishes only with at least three accounts, and
 * the Free plan caps them at three.
 */
package com.elverel.app.jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elverel.app.ui.addCompany.AddCompanyActivity;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.genpact.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.Set;

/** Picking the first accounts of a signed-in user who is not onboarded. */
public class AddCompanyTest extends OnboardingTest {

    @Test
    public void picksRecommendedAndSearchedAccountsThenDashboard() {
        Activity add = openAddAccounts();
        // The recommended list already shows Northwind Traders before any search.
        assertTrue(texts(add).contains("Northwind Traders"));
        addAccount(add, "Northwind Traders");
        addAccount(add, "Contoso Ltd");

        EditText search = add.findViewById(R.id.editText_searchCompany);
        search.setText("Litware");
        // The search runs through the keyboard's search action and then shows a Search results
        // section.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(texts(add).contains("Search results"));
        addAccount(add, "Litware Inc");

        // Contoso is taken out again in the bottom sheet, and Fabrikam added from the recommended list.
        clickInRow(add, R.id.recyclerView_addedCompanies, "Contoso Ltd", R.id.bound4);
        // Three added accounts minus Contoso leaves two.
        assertTrue(texts(add).contains("Added accounts (2)"));
        // Clearing the search brings back the recommended list, where Fabrikam is picked.
        search.setText("");
        settle();
        addAccount(add, "Fabrikam Inc");
        assertTrue(texts(add).contains("Added accounts (3)"));

        viewOfType(add, ExtendedFloatingActionButton.class).performClick();
        settle();
        assertEquals(DashboardActivity.class.getName(), startedScreen(add));
        // The server then follows exactly the ids of the three remaining accounts, compared as a
        // set so that their order does not matter.
        Set<String> followed = new HashSet<>(server.account(FRESH).companies);
        assertEquals(Set.of("101", "103", "107"), followed);
    }

    @Test
    public void fewerThanThreeAccountsAreRefused() {
        Activity add = openAddAccounts();
        addAccount(add, "Northwind Traders");
        addAccount(add, "Contoso Ltd");
        viewOfType(add, ExtendedFloatingActionButton.class).performClick();
        settle();
        // With only two accounts the button shows an alert instead, starts no screen and saves
        // nothing.
        assertEquals("You must add at least 3 accounts",
                org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(next(add));
        assertTrue(server.account(FRESH).companies.isEmpty());
    }

    @Test
    public void planLimitBringsThePlanPopup() {
        Activity add = openAddAccounts();
        addAccount(add, "Northwind Traders");
        addAccount(add, "Contoso Ltd");
        addAccount(add, "Fabrikam Inc");
        addAccount(add, "Adventure Works");
        // The fourth account goes past the Free plan's three, so the pop-up appears and the count
        // stays at 3.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Your Free plan lets you track 3 companies."));
        assertTrue(texts(add).contains("Added accounts (3)"));

        // "Buy Now" only closes the pop-up: nothing is bought and no screen opens.
        assertTrue(dialogTexts().contains("Buy Now"));
        // The button is found by textView_tutorialButton in the latest dialog, and dialogTexts
        // being empty afterwards shows the dialog has closed.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.textView_tutorialButton).performClick();
        settle();
        assertTrue(dialogTexts().isEmpty());
        assertNull(startedScreen(add));
        assertEquals("Free", server.account(FRESH).plan);
    }
}
