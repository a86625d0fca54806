/*
 * Drives the My Accounts screen end to end against the test server, checking both the rows shown
 * in the company lists and the company ids stored for the signed-in account. Each test opens the
 * screen with openAccounts(), acts on a row found by its company name, calls settle() and only
 * then checks toasts, server state and lists. In the edit-mode test the account holds ids 101,
 * 102, 103 and 106 while nothing has been removed yet.
 */
package com.elverel.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment;
import com.elverel.genpact.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** My accounts: the user's, recommended and recent companies; add, remove, open. */
public class MyAccountsTest extends CompanyJobTest {

    /** Lists from launchpadcompanies/, add a recommended one, long press and remove, open one, then it is recent. */
    @Test
    public void addRecommendedRemoveOpenAndRecent() {
        DashboardActivity screen = openAccounts();
        // Launch pad rows read "name TICKER: $price" in the account's stored order.
        assertEquals(Arrays.asList("Northwind Traders NWND: $58.40", "Contoso Ltd CNTS: $212.15",
                "Fabrikam Inc FBRK: $96.70", "Woodgrove Bank WGBK: $47.25"), rows(screen, R.id.recyclerView_launchPadCompanies));
        assertTrue(rows(screen, R.id.recyclerView_recommendedCompanies).contains("Adventure Works ADVW: $34.85"));

        // Adding uses the add icon inside the recommended row, not a tap on the row itself.
        row(screen, R.id.recyclerView_recommendedCompanies, "Adventure Works").findViewById(R.id.imageView_add).performClick();
        settle();
        assertEquals("Company Added Successfully!", ShadowToast.getTextOfLatestToast());
        // Adventure Works is stored under id 104, so adding it must put that id in the account.
        assertTrue(server.account(EMAIL).companies.contains("104"));
        assertTrue(rows(screen, R.id.recyclerView_launchPadCompanies).contains("Adventure Works ADVW: $34.85"));
        // An added company moves between lists: it shows on the launch pad and leaves the
        // recommended list.
        assertFalse(rows(screen, R.id.recyclerView_recommendedCompanies).contains("Adventure Works ADVW: $34.85"));

        row(screen, R.id.recyclerView_launchPadCompanies, "Fabrikam Inc").performLongClick();
        settle();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the second entry of the long-press dialog, which the test expects to delete
        // the company.
        shadowOf(choice).clickOnItem(1);
        settle();
        assertEquals("Company Deleted Successfully!", ShadowToast.getTextOfLatestToast());
        // Fabrikam Inc is id 103, so that id must be gone from the account.
        assertFalse(server.account(EMAIL).companies.contains("103"));
        assertFalse(rows(screen, R.id.recyclerView_launchPadCompanies).contains("Fabrikam Inc FBRK: $96.70"));

        // A plain tap on a launch pad row opens that company's info page.
        row(screen, R.id.recyclerView_launchPadCompanies, "Northwind Traders").performClick();
        settle();
        CompanyInfoFragment page = fragment(screen, CompanyInfoFragment.class);
        assertTrue(texts(page.getView()).contains("Market Cap: $9.8B"));

        screen.onBackPressed();
        settle();
        // The recent list shows only the name, with no ticker or price, and holds just the company
        // opened in this test.
        assertEquals(Arrays.asList("Northwind Traders"), rows(screen, R.id.recyclerView_recentAccounts));
    }

    /** In edit mode a recommended company is not added; marked companies are removed when editing ends. */
    @Test
    public void editModeRemovesMarkedAndIgnoresAdding() {
        DashboardActivity screen = openAccounts();
        shadowOf(screen).clickMenuItem(R.id.action_edit);
        settle();
        // While editing, a recommended company's add icon adds nothing.
        row(screen, R.id.recyclerView_recommendedCompanies, "Tailspin Toys").findViewById(R.id.imageView_add).performClick();
        // In edit mode the add icon on a launch pad row marks that company for removal instead.
        row(screen, R.id.recyclerView_launchPadCompanies, "Contoso Ltd").findViewById(R.id.imageView_add).performClick();
        row(screen, R.id.recyclerView_launchPadCompanies, "Woodgrove Bank").findViewById(R.id.imageView_add).performClick();
        settle();
        // Marking does not touch the server: Contoso (102) and Woodgrove (106) are still stored,
        // and Tailspin Toys was not added.
        assertEquals(Arrays.asList("101", "102", "103", "106"), server.account(EMAIL).companies);

        shadowOf(screen).clickMenuItem(R.id.action_done);
        settle();
        // Ending edit mode deletes the marked ids, leaving 101 and 103 and the two matching rows.
        assertEquals(Arrays.asList("101", "103"), server.account(EMAIL).companies);
        assertEquals(Arrays.asList("Northwind Traders NWND: $58.40", "Fabrikam Inc FBRK: $96.70"),
                rows(screen, R.id.recyclerView_launchPadCompanies));
    }
}
