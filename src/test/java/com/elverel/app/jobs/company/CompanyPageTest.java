/*
 * Covers the company page opened from the dashboard's accounts tab: the tabs it builds from the
 * company's sections, the Add menu item, and the report download offered by the Details button's
 * sheet. Each test runs openAccounts and openCompany, then taps through the page. It checks
 * Robolectric's shadows for toasts, permission requests and DownloadManager requests, alongside
 * the server account. Whether a download is queued depends on the storage permission being granted
 * before Details is tapped.
 */
package com.elverel.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;

import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment;
import com.elverel.genpact.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The company page: sections and tabs, add from the menu, the report download. */
public class CompanyPageTest extends CompanyJobTest {

    /** Tabs for the sections the company has, add it from the menu, download its PDF report. */
    @Test
    public void sectionsTabsAddAndDownload() {
        DashboardActivity screen = openAccounts();
        CompanyInfoFragment page = openCompany(screen, R.id.recyclerView_recommendedCompanies, "Tailspin Toys");
        TabLayout tabs = page.getView().findViewById(R.id.tabs_company);
        // Joins the tab titles with a comma after each one, so the expected string ends in a
        // comma.
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(tabs.getTabAt(i).getText()).append(',');
        }
        assertEquals("Summary,Overview,News,Social,Competitors,Fundings,", titles.toString());
        assertTrue(texts(page.getView()).contains("Market Cap: $800M"));
        // The added flag lives on the fragment's companion object, so it is read both before and
        // after the menu's Add.
        assertFalse(CompanyInfoFragment.Companion.isCompanyAddedFlag());

        shadowOf(screen).clickMenuItem(R.id.action_add);
        settle();
        assertEquals("Company Added Successfully!", ShadowToast.getTextOfLatestToast());
        // The company's id lands in the account's company list on the server.
        assertTrue(server.account(EMAIL).companies.contains("105"));
        assertTrue(CompanyInfoFragment.Companion.isCompanyAddedFlag());

        // The permission is granted up front, so Details goes straight to the sheet instead of
        // asking for it, as the refusal test shows.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        find(page.getView(), "Details").performClick();
        settle();
        // The latest dialog is the sheet opened by Details; its layout_pdf and layout_ppt rows
        // pick the report format.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.layout_pdf).performClick();
        settle();
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // Looks the request up at the index equal to the count first, and falls back to index 0
        // when that gives null.
        DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount());
        if (request == null) {
            request = shadowOf(downloads).getRequest(0);
        }
        // The URL is the server's base URL plus the reports path, with the report's file name as
        // the name parameter.
        assertEquals(server.baseUrl() + "reports/?name=tspn-report.pdf", shadowOf(request).getUri().toString());
    }

    /** Without the storage permission it is asked for; refused, the page says so and offers no download. */
    @Test
    public void downloadWithoutStoragePermissionIsRefused() {
        DashboardActivity screen = openAccounts();
        CompanyInfoFragment page = openCompany(screen, R.id.recyclerView_launchPadCompanies, "Contoso Ltd");
        find(page.getView(), "Details").performClick();
        settle();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        int code = shadowOf(screen).getLastRequestedPermission().requestCode;
        // Answers with the request code the activity itself asked with, so its result handler
        // takes this as the denial of that request.
        screen.onRequestPermissionsResult(code, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        assertEquals("The app was not allowed to save in your storage.", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        // A denial queues no download at all.
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }

    /** The PPT card downloads the report as a PowerPoint deck, under its name. */
    @Test
    public void downloadPptReport() {
        DashboardActivity screen = openAccounts();
        CompanyInfoFragment page = openCompany(screen, R.id.recyclerView_launchPadCompanies, "Contoso Ltd");
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        find(page.getView(), "Details").performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_ppt).performClick();
        settle();
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(1);
        if (request == null) {
            request = shadowOf(downloads).getRequest(0);
        }
        assertEquals(server.baseUrl() + "reports/?name=cnts-report.pptx", shadowOf(request).getUri().toString());
        // The request's title is the same file name as in the URL.
        assertEquals("cnts-report.pptx", shadowOf(request).getTitle().toString());
    }

    /**
     * Depth-first search for the first Button whose text equals the label, returning null when
     * none matches; TextViews with the same text are skipped.
     */
    private static View find(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
