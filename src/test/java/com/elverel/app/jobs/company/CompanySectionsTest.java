/*
 * Exercises the sections reached from a company page. Each test calls openAccounts and
 * openCompany; openSection then scrolls the page's list until a clickable title with the given
 * text appears, taps it and returns the fragment now on top of the accounts tab. A section
 * replaces the page on that host, so onBackPressed followed by settle returns to the page before
 * the next section is opened. Checks read the texts shown, the server account and the intents
 * captured by Robolectric. The private helpers at the end find rows either by scrolling or by
 * walking the view tree.
 */
package com.elverel.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.dashboard.company.CompanyCompetitorsFragment;
import com.elverel.app.ui.dashboard.company.CompanyExecutiveFragment;
import com.elverel.app.ui.dashboard.company.CompanyVideoFragment;
import com.elverel.app.ui.web.YoutubeActivity;
import com.elverel.app.ui.profile.FragmentRouter;
import org.robolectric.shadows.ShadowToast;
import java.util.ArrayList;
import java.util.Arrays;

import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment;
import com.elverel.app.ui.dashboard.company.CompanyNewsFragment;
import com.elverel.app.ui.dashboard.company.FinanceFragment;
import com.elverel.app.ui.dashboard.company.SummaryFragment;
import com.elverel.genpact.R;

import org.junit.Test;

import java.util.List;

/** The company page's sections, each opened by tapping its title. */
public class CompanySectionsTest extends CompanyJobTest {

    /** Summary, then finance (stats from companystats1/), then news, each from the page. */
    @Test
    public void summaryFinanceAndNews() {
        DashboardActivity screen = openAccounts();
        CompanyInfoFragment page = openCompany(screen, R.id.recyclerView_launchPadCompanies, "Northwind Traders");

        Fragment summary = openSection(screen, page, "Summary");
        assertEquals(SummaryFragment.class, summary.getClass());
        assertTrue(texts(summary.getView()).contains("1 Harbor Way, Seattle, WA"));
        // Back returns to the company page before the next title is tapped.
        screen.onBackPressed();
        settle();

        Fragment finance = openSection(screen, page, "Overview");
        assertEquals(FinanceFragment.class, finance.getClass());
        List<String> stats = texts(finance.getView());
        // Each stat's value comes just before its label in the texts list, so the value sits at
        // the label's index minus one; a missing label gives index -2, which throws.
        assertEquals("58.40", stats.get(stats.indexOf("Share Price") - 1));
        assertEquals("$610M", stats.get(stats.indexOf("EBITDA (TTM)") - 1));
        assertEquals("2.61", stats.get(stats.indexOf("EPS (TTM)") - 1));
        screen.onBackPressed();
        settle();

        Fragment news = openSection(screen, page, "News");
        assertEquals(CompanyNewsFragment.class, news.getClass());
        assertTrue(texts(news.getView()).contains("Northwind Traders to buy regional grocer for $120M"));
    }

    /** Social posts, videos (play opens YoutubeActivity), executives (a person opens the profile), competitors (add one), acquisitions. */
    @Test
    public void socialVideosPeopleCompetitorsAcquisitions() {
        DashboardActivity screen = openAccounts();
        CompanyInfoFragment page = openCompany(screen, R.id.recyclerView_launchPadCompanies, "Northwind Traders");

        Fragment social = openSection(screen, page, "Social");
        // shows scrolls the posts list row by row, since the post may be off screen.
        assertTrue(shows(social.getView().findViewById(R.id.recyclerView_companyNews), "Proud of the Northwind Traders team this week! #NWND"));
        screen.onBackPressed();
        settle();

        Fragment videos = openSection(screen, page, "Video");
        assertEquals(CompanyVideoFragment.class, videos.getClass());
        // Tapping a video row starts an activity rather than a fragment, so the intent is taken
        // from the shadow's started-activity queue.
        clickRow(videos.getView(), "Northwind Traders investor day highlights");
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(YoutubeActivity.class.getName(), play.getComponent().getClassName());
        screen.onBackPressed();
        settle();

        Fragment people = openSection(screen, page, "Executives");
        assertEquals(CompanyExecutiveFragment.class, people.getClass());
        clickRow(people.getView(), "Maria Alvarez");
        // A person opens FragmentRouter over the executives list, so two back presses are needed
        // to reach the company page again.
        assertEquals(FragmentRouter.class, top(screen).getClass());
        screen.onBackPressed();
        settle();
        screen.onBackPressed();
        settle();

        Fragment competitors = openSection(screen, page, "Competitors");
        assertEquals(CompanyCompetitorsFragment.class, competitors.getClass());
        // Picks the row's first clickable ImageView in depth-first order and taps it; the loop
        // stops there, so only one add is sent.
        View row = rowOf(competitors.getView(), "Adventure Works");
        for (View v : all(row)) {
            if (v instanceof ImageView && v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
        }
        settle();
        assertEquals("Company Added Successfully!", ShadowToast.getTextOfLatestToast());
        // The competitor's id is added to the account's companies.
        assertTrue(server.account(EMAIL).companies.contains("104"));
        screen.onBackPressed();
        settle();

        Fragment acquisitions = openSection(screen, page, "Acquisitions");
        // Acquisitions show the bought company, its price and a date.
        assertTrue(texts(acquisitions.getView()).containsAll(Arrays.asList("Tailspin Toys", "$120M", "2023-05-14")));
    }

    /** News pages by 10 as the list scrolls (an empty page ends paging); the filter drawer narrows it to the chosen category. */
    @Test
    public void newsPagesAndFilters() {
        // Stores extra news on the server before the screen opens, so the news list has more than
        // one page to load.
        com.elverel.backend.StoredNews.more(server, "5005", 9001, 7);
        DashboardActivity screen = openAccounts();
        CompanyInfoFragment page = openCompany(screen, R.id.recyclerView_launchPadCompanies, "Northwind Traders");
        Fragment news = openSection(screen, page, "News");
        RecyclerView list = news.getView().findViewById(R.id.recyclerView_companyNews);
        // The first load fills 10 rows; scrolling to the end loads the next page, which brings the
        // total to 12.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
        // Two further scrolls to the end leave the count at 12.
        list.scrollBy(0, 100000);
        settle();
        list.scrollBy(0, 100000);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());

        clickMenu(screen, R.id.action_filter);
        animate(screen);
        View drawer = (View) news.getView().findViewById(R.id.recyclerView_filter).getParent();
        RecyclerView filters = news.getView().findViewById(R.id.recyclerView_filter);
        // The Earnings filter may be off screen, so the filter list is scrolled one position at a
        // time until its text is bound.
        for (int i = 0; !texts(filters).contains("Earnings"); i++) {
            filters.scrollToPosition(i);
            settle();
        }
        clickText(drawer, "Earnings");
        clickText(drawer, screen.getString(R.string.apply));
        // Scrolls back to the top so that titles reads the first rows of the filtered list.
        list.scrollToPosition(0);
        settle();
        assertEquals(Arrays.asList("Northwind beats quarterly earnings estimates"), titles(list));

        // The app sends only the filter it changed: a second category adds to the first.
        animate(screen);
        clickMenu(screen, R.id.action_filter);
        // The filter list was left scrolled down to Earnings, so it goes back to the top before
        // the next category is tapped.
        filters.scrollToPosition(0);
        animate(screen);
        clickText(drawer, "Management Change");
        clickText(drawer, screen.getString(R.string.apply));
        list.scrollToPosition(0);
        settle();
        // Both categories' stories show, so the earlier Earnings choice was kept.
        assertEquals(Arrays.asList("Northwind Traders names new head of e-commerce", "Northwind beats quarterly earnings estimates"), titles(list));
    }

    /** Social: the company's and its people's posts; the filter leaves an account out (the stand-in keeps it), and with none left it asks for one. */
    @Test
    public void socialFilterLeavesAnAccountOut() {
        DashboardActivity screen = openAccounts();
        CompanyInfoFragment page = openCompany(screen, R.id.recyclerView_launchPadCompanies, "Northwind Traders");
        Fragment social = openSection(screen, page, "Social");
        RecyclerView list = social.getView().findViewById(R.id.recyclerView_companyNews);
        assertTrue(shows(list, "Great conversations at the summit today. - Maria Alvarez"));

        clickMenu(screen, R.id.action_filter);
        animate(screen);
        // The drawer is the filter list's parent, which is searched for the tapped texts and for
        // the Apply button.
        View drawer = (View) social.getView().findViewById(R.id.recyclerView_filter).getParent();
        clickText(drawer, "Maria Alvarez");
        clickText(drawer, screen.getString(R.string.apply));
        animate(screen);
        // Leaving the person out stores that person's id as hidden on the server account.
        assertEquals(Arrays.asList("301"), server.account(EMAIL).socialHidden);
        assertFalse(shows(list, "Great conversations at the summit today. - Maria Alvarez"));

        clickMenu(screen, R.id.action_filter);
        animate(screen);
        clickText(drawer, screen.getString(R.string.unSelectAll));
        clickText(drawer, screen.getString(R.string.apply));
        animate(screen);
        // Unselect all, then Apply, empties the posts list.
        assertEquals(0, list.getAdapter().getItemCount());
        clickMenu(screen, R.id.action_filter);
        animate(screen);
        clickText(drawer, screen.getString(R.string.apply));
        // Applying from a drawer with nothing selected shows the ask-for-a-filter message instead.
        assertTrue(texts(screen).contains(screen.getString(R.string.pleaseSelectAfilter)));
    }

    /** Organizations (the company's people and those of the companies it bought) can be searched; executives offer no search. */
    @Test
    public void organizationsSearchAndOpenAPerson() {
        DashboardActivity screen = openAccounts();
        CompanyInfoFragment page = openCompany(screen, R.id.recyclerView_launchPadCompanies, "Contoso Ltd");
        Fragment executives = openSection(screen, page, "Executives");
        // The executives section hides its search card.
        assertEquals(View.GONE, executives.getView().findViewById(R.id.cardView_search).getVisibility());
        screen.onBackPressed();
        settle();

        Fragment people = openSection(screen, page, "Organizations");
        assertEquals(CompanyExecutiveFragment.class, people.getClass());
        RecyclerView list = people.getView().findViewById(R.id.recyclerView_executives);
        // Three people are shown before any search; "zz" matches none and "NO" leaves one, the row
        // opened next.
        assertEquals(3, list.getAdapter().getItemCount());
        android.widget.EditText search = people.getView().findViewById(R.id.editText_search);
        search.setText("zz");
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
        search.setText("NO");
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        clickRow(people.getView(), "Noah Fischer");
        assertEquals(FragmentRouter.class, top(screen).getClass());
    }

    /** Fundings list the round and its investors; an investor opens its company page. */
    @Test
    public void fundingsAndAnInvestorOpens() {
        DashboardActivity screen = openAccounts();
        CompanyInfoFragment page = openCompany(screen, R.id.recyclerView_recommendedCompanies, "Tailspin Toys");
        Fragment fundings = openSection(screen, page, "Fundings");
        // The message argument prints every text shown when the check fails.
        assertTrue(texts(fundings.getView()).toString(), texts(fundings.getView()).containsAll(Arrays.asList("Series C", "$45M", "Adventure Works")));
        row(fundings.getView(), "Adventure Works").performClick();
        settle();
        // The investor row opens another CompanyInfoFragment on top of the accounts tab, showing
        // the investor's own market cap.
        Fragment investor = top(screen);
        assertEquals(CompanyInfoFragment.class, investor.getClass());
        assertTrue(texts(investor.getView()).toString(), texts(investor.getView()).contains("Market Cap: $5.1B"));
    }

    /** Whether a row of the list shows the text, scrolling through the list. */
    private static boolean shows(RecyclerView list, String text) {
        // Scrolls to each position in turn and checks the rows bound after settling; returns false
        // for an empty list or when no row ever shows the text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            if (texts(list).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The titles of the list's rows on screen. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Takes each on-screen row's first text as its title; rows scrolled out of view are
            // not counted, and a row with no text would throw.
            titles.add(texts(list.getChildAt(i)).get(0));
        }
        return titles;
    }

    /**
     * Collects the view and all its descendants in pre-order, with the view itself first.
     */
    private static List<View> all(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    /** The row of the screen's list that shows the text. */
    private static View rowOf(View root, String text) {
        for (View v : all(root)) {
            // A row is a view whose direct parent is a RecyclerView; the first such view in
            // pre-order whose texts include the text wins, across every list under root.
            if (v.getParent() instanceof RecyclerView && texts(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Taps the row and settles, so the screen it opens is on top before the caller checks it.
     */
    private static void clickRow(View root, String text) {
        rowOf(root, text).performClick();
        settle();
    }
}
