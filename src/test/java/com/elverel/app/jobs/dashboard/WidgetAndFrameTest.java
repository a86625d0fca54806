/*
 * Covers the screen pushed by a digest section's title (paging, filter drawer, executives, custom
 * and social sections) and FrameActivity hosting the fragment it is asked for. viewMore() taps a
 * section title, checks that a WidgetDetailFragment took the home tab's place and returns its
 * list, which the paging and filter tests then scroll and count. A first page holds ten items
 * here: scrolling to the end grows the list to 20, while a filtered section with 13 stories grows
 * to 13.
 */
package com.elverel.app.jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.FrameActivity;
import com.elverel.app.ui.dashboard.detail.WidgetDetailFragment;
import com.elverel.app.ui.dashboard.groupcreate.CreateGroupFragment;
import com.elverel.app.ui.dashboard.tweets.SocialWidgetFragment;
import com.elverel.app.ui.web.WebFragment;
import com.elverel.genpact.R;

import org.junit.Test;

import java.util.List;

/** Jobs 5 and 6: a section's details from "view more" (paging, filter, custom and social sections); FrameActivity showing the fragment asked for. */
public class WidgetAndFrameTest extends DashboardJobTest {

    @Test
    public void viewMoreOpensTheSectionsDetailsWithItsNews() {
        DashboardActivity dashboard = dashboard();
        View list = viewMore(dashboard, "Top Stories");
        List<String> news = texts(list);
        // The headline must be among the detail list's texts; the message prints them all if it is
        // missing.
        assertTrue(news.toString(), news.contains("Woodgrove Bank CEO outlines digital strategy"));
    }

    @Test
    public void viewMoreLoadsTheNextPageWhenScrolledToTheEnd() {
        DashboardActivity dashboard = dashboard();
        RecyclerView list = viewMore(dashboard, "Top Stories");
        // The first page has ten items.
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling far past the end reaches the last row, which makes the list ask for the next
        // page.
        list.scrollBy(0, 100_000);
        animate(dashboard);
        assertEquals(20, list.getAdapter().getItemCount());

        // Applying the filter drawer with nothing changed reloads nothing: both pages stay.
        shadowOf(dashboard).clickMenuItem(R.id.action_filter);
        animate(dashboard);
        // Here the filter panel lies inside the detail fragment's view, so it is searched there
        // rather than from the activity.
        clickText((View) hosted(dashboard, 0).getView().findViewById(R.id.recyclerView_filter).getParent(), dashboard.getString(R.string.apply));
        animate(dashboard);
        // Still 20, so the second page was not dropped by a reload.
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void viewMoreFilterReloadsWithTheChosenCategoryAndKeepsItOnTheNextPage() {
        // Adds more stored news on the test server before the dashboard loads, so the filtered
        // list can reach a second page.
        com.elverel.backend.StoredNews.more(server, "5013", 9001, 10);
        DashboardActivity dashboard = dashboard();
        // Opens Top Stories by hand to keep the fragment's root view for both the filter panel and
        // the list.
        clickText(dashboard.findViewById(R.id.recyclerView_digest), "Top Stories");
        View page = hosted(dashboard, 0).getView();
        shadowOf(dashboard).clickMenuItem(R.id.action_filter);
        animate(dashboard);
        View filters = (View) page.findViewById(R.id.recyclerView_filter).getParent();
        clickText(filters, "Management Change");
        clickText(filters, dashboard.getString(R.string.apply));
        animate(dashboard);
        RecyclerView list = page.findViewById(R.id.recyclerView_widgetDetail);
        // The filtered first page is again ten items, led by the Woodgrove headline.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Woodgrove Bank CEO outlines digital strategy", texts(list).get(0));
        // Page 2 is asked for with no filter: the section keeps the chosen category (13 in all).
        list.scrollBy(0, 100_000);
        animate(dashboard);
        // Three more arrive, 10 + 3 = 13, all within the chosen category.
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void theExecutivesViewMoreListsThePeoplesPosts() {
        DashboardActivity dashboard = dashboard();
        RecyclerView list = viewMore(dashboard, "Executives");
        // The Executives details list eight posts, including the person's name shown for a post.
        assertEquals(8, list.getAdapter().getItemCount());
        assertTrue(texts(list).toString(), texts(list).contains("Maria Alvarez"));
    }

    @Test
    public void aCustomWidgetShowsItsOwnNews() {
        DashboardActivity dashboard = dashboard();
        // The custom section's details show its own stories.
        List<String> news = texts(viewMore(dashboard, "Cloud Services"));
        assertTrue(news.toString(), news.containsAll(List.of("Multi-cloud contracts grow", "Cloud migration budgets rise")));
    }

    @Test
    public void theSocialSectionOpensItsPostsAndAPostOpensItsPage() {
        DashboardActivity dashboard = dashboard();
        // The Social title opens a SocialWidgetFragment, not the WidgetDetailFragment other
        // sections use.
        clickText(dashboard.findViewById(R.id.recyclerView_digest), "Social");
        assertTrue(hosted(dashboard, 0) instanceof SocialWidgetFragment);
        View list = hosted(dashboard, 0).getView().findViewById(R.id.recyclerView_widgetDetail);
        List<String> posts = texts(list);
        assertTrue(posts.toString(), posts.contains("Proud of the Northwind Traders team this week! #NWND"));

        // Tapping a post pushes a WebFragment that loads the post's own URL.
        clickText(list, "Proud of the Northwind Traders team this week! #NWND");
        assertTrue(hosted(dashboard, 0) instanceof WebFragment);
        assertEquals("https://twitter.example/northwind/status/9101",
                shadowOf((WebView) hosted(dashboard, 0).getView().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void frameActivityShowsTheFragmentItIsAskedFor() {
        DashboardActivity dashboard = dashboard();
        // The add_group control is reached from tab 4.
        tab(dashboard, 4);
        click(dashboard, R.id.add_group);
        Activity frame = next(dashboard);
        assertEquals(FrameActivity.class, frame.getClass());
        // FrameActivity adds the fragment with its class name as tag, which is how it is found
        // here.
        assertTrue(((FragmentActivity) frame).getSupportFragmentManager()
                .findFragmentByTag(CreateGroupFragment.class.getName()) instanceof CreateGroupFragment);
    }

    /** Taps the digest section's title ("view more") and gives the details' list. */
    private RecyclerView viewMore(DashboardActivity dashboard, String section) {
        clickText(dashboard.findViewById(R.id.recyclerView_digest), section);
        // Fails at once if the title did not push the details screen.
        assertTrue(hosted(dashboard, 0) instanceof WidgetDetailFragment);
        return hosted(dashboard, 0).getView().findViewById(R.id.recyclerView_widgetDetail);
    }
}
