/*
 * Exercises the dashboard's industries tab end to end, driving the real screens with the helpers
 * inherited from DashboardJobTest and checking each outcome both on screen and in the server's
 * account record. Every test starts from openTab, then taps rows, menu items and section texts,
 * and calls settle after each tap so the views reflect it before they are read. Changes that reach
 * the server are awaited with waitFor on the account's industries list, followed by another settle
 * so the tab can redraw before its texts are compared.
 */
package com.elverel.app.jobs.industries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.elverel.app.jobs.dashboard.DashboardJobTest;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.industry.IndustriesFragment;
import com.elverel.app.ui.dashboard.industry.IndustryDetailFragment;
import com.elverel.app.ui.share.ShareFragment;
import com.elverel.genpact.R;

import org.junit.Test;

import java.util.List;

/** The industries tab: my industries and service lines, recent ones, add and remove; the industry page; its news and social. */
public class IndustriesTabTest extends DashboardJobTest {

    /**
     * Stores the signed-in user before the dashboard is launched, so the dashboard opens past
     * login; then it selects the tab at index 3, which hosts the industries list.
     */
    private DashboardActivity openTab() {
        storeSignedIn(EMAIL, PASSWORD);
        DashboardActivity dashboard = (DashboardActivity) follow(new Intent(app(), DashboardActivity.class));
        clickTab(dashboard, 3);
        return dashboard;
    }

    @Test
    public void followedIndustriesShowAndARecommendedOneIsAdded() {
        DashboardActivity dashboard = openTab();
        Fragment tab = hosted(dashboard);
        assertTrue(tab instanceof IndustriesFragment);
        assertTrue(texts(dashboard).contains("INDUSTRIES (2)"));
        assertNotNull(row(tab.getView(), "Retail"));

        row(tab.getView(), "Banking").findViewById(R.id.imageView_add).performClick();
        settle();

        // The lambda yields null while id 203 is absent, so waitFor keeps polling until the server
        // holds it; the settle after it lets the list redraw before its order is read.
        waitFor(() -> server.account(EMAIL).industries.contains("203") ? true : null);
        settle();
        List<String> shown = texts(tab.getView());
        // The texts come back in screen order, so Banking standing before the "Recommended
        // industries" heading means it moved up into the followed section.
        assertTrue(shown.indexOf("Banking") < shown.indexOf("Recommended industries"));
        assertTrue(texts(dashboard).contains("INDUSTRIES (3)"));
    }

    @Test
    public void editModeRemovesTheMarkedIndustry() {
        DashboardActivity dashboard = openTab();
        View tab = hosted(dashboard).getView();
        clickMenu(dashboard, R.id.action_edit);
        row(tab, "Retail").findViewById(R.id.imageView_add).performClick();
        settle();
        clickMenu(dashboard, R.id.action_done);

        // Inverted from the add case: the lambda returns null while id 201 is still listed, and
        // stops once it is gone.
        waitFor(() -> server.account(EMAIL).industries.contains("201") ? null : true);
        settle();
        // Checks that only the marked industry left, and that the other followed one, 202, is
        // still there.
        assertTrue(server.account(EMAIL).industries.contains("202"));
        List<String> shown = texts(tab);
        assertTrue(shown.indexOf("Retail") > shown.indexOf("Recommended industries"));
        assertTrue(texts(dashboard).contains("INDUSTRIES (1)"));
    }

    /** In edit mode a tap on an industry opens nothing. */
    @Test
    public void editModeOpensNoIndustryPage() {
        DashboardActivity dashboard = openTab();
        View tab = hosted(dashboard).getView();
        clickMenu(dashboard, R.id.action_edit);
        row(tab, "Software").performClick();
        settle();
        // The hosted fragment is still the list, so the tap did not navigate.
        assertTrue(hosted(dashboard) instanceof IndustriesFragment);
    }

    @Test
    public void anIndustryPageAddsItFromTheMenu() {
        DashboardActivity dashboard = openTab();
        row(hosted(dashboard).getView(), "Banking").performClick();
        settle();
        Fragment page = hosted(dashboard);
        assertTrue(page instanceof IndustryDetailFragment);
        assertTrue(texts(page.getView()).contains("Banks tighten lending standards"));
        clickMenu(dashboard, R.id.action_add);
        waitFor(() -> server.account(EMAIL).industries.contains("203") ? true : null);
    }

    @Test
    public void anArticleOnTheIndustryPageOpensTheArticle() {
        DashboardActivity dashboard = openTab();
        row(hosted(dashboard).getView(), "Retail").performClick();
        settle();
        row(hosted(dashboard).getView(), "Retail sales rise for third month").performClick();
        settle();
        assertTrue(hosted(dashboard) instanceof com.elverel.app.ui.web.WebFragment);
    }

    @Test
    public void theNewsSectionListsTheIndustryNews() {
        DashboardActivity dashboard = openTab();
        row(hosted(dashboard).getView(), "Retail").performClick();
        settle();
        clickText(hosted(dashboard).getView(), "News");
        assertTrue(hosted(dashboard) instanceof com.elverel.app.ui.dashboard.industry.DashboardSearchFragment);
        assertTrue(texts(hosted(dashboard).getView()).contains("Retail sales rise for third month"));
    }

    @Test
    public void anIndustryArticlesShareOpensTheShareDialogWithIt() {
        DashboardActivity dashboard = openTab();
        row(hosted(dashboard).getView(), "Retail").performClick();
        settle();
        Fragment page = hosted(dashboard);
        row(page.getView(), "Retail sales rise for third month").findViewById(R.id.imageView_share).performClick();
        settle();
        // The dialog is looked up in the page's own child fragment manager, under the tag "share",
        // so the page and not the activity hosts it.
        Fragment share = page.getChildFragmentManager().findFragmentByTag("share");
        assertTrue(share instanceof ShareFragment);
        assertTrue(((DialogFragment) share).getDialog().isShowing());
        assertTrue(share.getArguments().getString("param1").contains("Retail sales rise for third month"));
    }

    /** Industry news: the filter drawer refuses an apply with nothing chosen, then narrows to the chosen category. */
    @Test
    public void theNewsFilterNarrowsTheIndustryNews() {
        DashboardActivity dashboard = openTab();
        // openSection asserts that the search fragment is hosted and returns it; its view also
        // holds the filter drawer used below.
        View page = openSection(dashboard, "Retail", "News").getView();
        clickMenu(dashboard, R.id.action_filter);
        animate(dashboard);
        // The drawer is the parent of the filter list, so the clicks below only search the
        // drawer's views and cannot hit a matching text elsewhere on the page.
        View drawer = (View) page.findViewById(R.id.recyclerView_filter).getParent();
        clickText(drawer, dashboard.getString(R.string.apply));
        assertTrue(texts(dashboard).contains(dashboard.getString(R.string.pleaseSelectAfilter)));
        // Lets the drawer finish moving before filterBy opens it again.
        animate(dashboard);

        filterBy(dashboard, drawer, "Product Launch");
        List<String> shown = texts(page.findViewById(R.id.recyclerView_industryNews));
        assertTrue(shown.toString(), shown.contains("Shoppers shift to same-day delivery"));
        assertFalse(shown.toString(), shown.contains("Retail sales rise for third month"));

        // The app sends only the filters it changed: ticking a second and unticking the first keeps the second.
        filterBy(dashboard, drawer, "Expansion");
        // filterBy toggles, so this second call for the same category unticks it and leaves only
        // "Expansion" applied.
        filterBy(dashboard, drawer, "Product Launch");
        shown = texts(page.findViewById(R.id.recyclerView_industryNews));
        assertTrue(shown.toString(), shown.contains("Northwind opens 25 new stores in the Midwest"));
        assertFalse(shown.toString(), shown.contains("Shoppers shift to same-day delivery"));
    }

    /** Opens the filter drawer, toggles the category and applies it. */
    private static void filterBy(DashboardActivity dashboard, View drawer, String category) {
        // Each call reopens the drawer from the menu, because apply closes it; the category click
        // flips its tick, so calling twice with the same name clears it.
        clickMenu(dashboard, R.id.action_filter);
        animate(dashboard);
        clickText(drawer, category);
        clickText(drawer, dashboard.getString(R.string.apply));
        animate(dashboard);
    }

    @Test
    public void industryNewsLoadsItsNextPageWhenScrolledToTheEnd() {
        DashboardActivity dashboard = openTab();
        View page = openSection(dashboard, "Retail", "News").getView();
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.recyclerView_industryNews);
        assertEquals(10, list.getAdapter().getItemCount());
        // 100000 pixels is far beyond the list's height, so the scroll lands at the last row and
        // triggers the next-page load.
        list.scrollBy(0, 100_000);
        animate(dashboard);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /** A company's name on its story opens the company page; the industry's own stories open nothing. */
    @Test
    public void aCompanyNameInTheIndustryNewsOpensItsPage() {
        // A story of the industry itself leaves the search fragment hosted, while a story carrying
        // a company name opens that company's page.
        DashboardActivity dashboard = openTab();
        View page = openSection(dashboard, "Retail", "News").getView();
        row(page, "Retail sales rise for third month").findViewById(R.id.textView_companyName).performClick();
        settle();
        assertTrue(hosted(dashboard) instanceof com.elverel.app.ui.dashboard.industry.DashboardSearchFragment);

        // The page view captured earlier is reused here, which works only because the first click
        // did not navigate away.
        row(page, "Northwind Traders names new head of e-commerce").findViewById(R.id.textView_companyName).performClick();
        settle();
        assertTrue(hosted(dashboard) instanceof com.elverel.app.ui.dashboard.company.CompanyInfoFragment);
        assertTrue(texts(dashboard).contains("Northwind Traders"));
    }

    @Test
    public void theSocialFilterReloadsTheIndustrySocialFeed() {
        DashboardActivity dashboard = openTab();
        View page = openSection(dashboard, "Retail", "Social").getView();
        assertTrue(texts(page.findViewById(R.id.recyclerView_industrySocial)).contains("Thread: what this week meant for Retail."));
        clickMenu(dashboard, R.id.action_filter);
        animate(dashboard);
        View drawer = (View) page.findViewById(R.id.recyclerView_filter).getParent();
        clickText(drawer, "Expansion");
        clickText(drawer, dashboard.getString(R.string.apply));
        animate(dashboard);
        List<String> shown = texts(page.findViewById(R.id.recyclerView_industrySocial));
        assertTrue(shown.toString(), shown.contains("Three grocers announced new store openings this week."));
        assertFalse(shown.toString(), shown.contains("Thread: what this week meant for Retail."));
    }

    @Test
    public void theNewsPageOfAnIndustryNotFollowedAddsIt() {
        DashboardActivity dashboard = openTab();
        openSection(dashboard, "Banking", "News");
        assertTrue(menuItem(dashboard, R.id.action_add).isVisible());
        clickMenu(dashboard, R.id.action_add);
        waitFor(() -> server.account(EMAIL).industries.contains("203") ? true : null);
        settle();
        assertFalse(menuItem(dashboard, R.id.action_add).isVisible());
    }

    private static android.view.MenuItem menuItem(DashboardActivity dashboard, int id) {
        // Looks the item up by id in the menu of the first Toolbar found in the window, which
        // holds the dashboard's action items.
        return find(dashboard.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class).getMenu().findItem(id);
    }

    private Fragment openSection(DashboardActivity dashboard, String industry, String section) {
        // The industry's row must be on the tab that is shown now, because the click goes to the
        // row in the hosted fragment's view.
        row(hosted(dashboard).getView(), industry).performClick();
        settle();
        clickText(hosted(dashboard).getView(), section);
        assertTrue(hosted(dashboard) instanceof com.elverel.app.ui.dashboard.industry.DashboardSearchFragment);
        // Returns the newly hosted search fragment, not the industry page it replaced.
        return hosted(dashboard);
    }

    @Test
    public void aServiceLineOpensItsWidgets() {
        // Selecting tab 1 of the inner TabLayout shows the service lines; a service line opens the
        // same detail page type as an industry, with its own news.
        DashboardActivity dashboard = openTab();
        View tab = hosted(dashboard).getView();
        ((com.google.android.material.tabs.TabLayout) find(tab, com.google.android.material.tabs.TabLayout.class)).getTabAt(1).select();
        settle();
        row(tab, "Cloud Services").performClick();
        settle();
        assertTrue(hosted(dashboard) instanceof IndustryDetailFragment);
        assertTrue(texts(hosted(dashboard).getView()).contains("Multi-cloud contracts grow"));
    }

    @Test
    public void anIndustryOpensItsPageAndBecomesRecent() {
        DashboardActivity dashboard = openTab();
        // Opening Retail's page is what records it as recent.
        row(hosted(dashboard).getView(), "Retail").performClick();
        settle();
        Fragment page = hosted(dashboard);
        assertTrue(page instanceof IndustryDetailFragment);
        List<String> shown = texts(page.getView());
        assertTrue(shown.contains("Retail sales rise for third month"));

        dashboard.onBackPressed();
        settle();
        IndustriesFragment tab = (IndustriesFragment) hosted(dashboard);
        // Reloads the lists after going back, so the recent section reflects the visit before it
        // is read.
        tab.refreshIndustries();
        settle();
        List<String> recent = texts(tab.getView());
        // The text right after the "Recent industries" heading is the first entry in that section,
        // so Retail has to be the most recent one.
        assertEquals("Retail", recent.get(recent.indexOf("Recent industries") + 1));
    }
}
