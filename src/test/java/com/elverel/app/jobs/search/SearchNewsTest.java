/*
 * Follows an article result from search into the search news list and checks it. The checks cover
 * opening a story in a web view, paging the list on scroll, an empty result with its toast, and
 * the share sheet with the story bound to it. Saving the search to the network is also checked,
 * after which the dashboard's network tab lists it and reopens its news. `openNews` goes through
 * the shared search helpers and returns the screen that the article row started. The local `shown`
 * and `webView` helpers find the sheet fragment and the frontmost web page.
 */
package com.elverel.app.jobs.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.binding2.FeatureCardBindingBase;
import com.elverel.app.ui.share.ShareFragment;
import com.elverel.genpact.R;


import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An article result opens the search news (SearchNewsFragment, userfeednews/): open a story, load more, share one (the sheet). */
public class SearchNewsTest extends SearchScreens {

    private Activity openNews() {
        return openNews("Tailspin");
    }

    private Activity openNews(String query) {
        Activity search = openSearch();
        submit(search, query);
        // Tapping the first row of the Articles section opens the news for the whole query, not
        // only that article.
        firstRowOf(search, "Articles").performClick();
        settle();
        return next(search);
    }

    @Test
    public void storyOpensItsPage() {
        Activity news = openNews();
        assertTrue(texts(news).contains("Tailspin Toys partners with science museums"));
        rowOf(news, "Tailspin Toys closes $45M Series C").performClick();
        settle();
        // webView returns the last shown web view, which is the page the story opened over the
        // list.
        String url = shadowOf(webView(news.getWindow().getDecorView())).getLastLoadedUrl();
        assertNotNull(url);
    }

    @Test
    @Config(qualifiers = "w400dp-h600dp")
    public void scrollingLoadsTheNextPage() {
        Activity news = openNews("summit");
        RecyclerView list = news.findViewById(R.id.recyclerView_companyNews);
        // The first page holds 10 stories; scrolling to the end fetches the next page, giving 12.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100_000);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
        // A second scroll to the end keeps the count at 12, so a page beyond the last one adds
        // nothing.
        list.scrollBy(0, 100_000);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(texts(news).contains("Lucas Moreau speaks at industry summit"));
    }

    @Test
    public void aQueryWithoutNewsSaysSo() {
        // The query "investor day" yields no news, so the screen shows a toast and an empty list.
        Activity news = openNews("investor day");
        assertEquals("No news found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) news.findViewById(R.id.recyclerView_companyNews)).getAdapter().getItemCount());
    }

    /** A story's share opens the share sheet with it (ShareTest follows the sheet's shares). */
    @Test
    public void aStoryOpensTheShareSheetWithIt() {
        Activity news = openNews();
        rowOf(news, "Tailspin Toys closes $45M Series C").findViewById(R.id.imageView_share).performClick();
        settle();
        // The share sheet is a fragment that can sit under another fragment, so the whole fragment
        // tree is searched for it.
        ShareFragment sheet = shown(((AppCompatActivity) news).getSupportFragmentManager(), ShareFragment.class);
        assertTrue(sheet.getDialog().isShowing());
        // The sheet's view is data-bound, and its binding carries the post it was opened with; the
        // item id and link are checked on that post.
        FeatureCardBindingBase b = DataBindingUtil.getBinding(sheet.getView());
        assertEquals("5021", b.getPost().getItemId());
        assertEquals("https://news.example/tailspin-toys-closes-45m-series-c", b.getPost().getLink());
    }

    /** The add action saves the search to the selected group (the network, as none is picked); the network then lists it and opens its news. */
    @Test
    public void addSavesTheSearchToTheNetwork() {
        Activity news = openNews();
        // No group is picked, so the saved search goes to the network, as the toast confirms.
        clickMenu(news, R.id.action_add);
        assertEquals("Saved to your network", ShadowToast.getTextOfLatestToast());
        com.elverel.app.ui.dashboard.DashboardActivity dashboard = (com.elverel.app.ui.dashboard.DashboardActivity)
                follow(new android.content.Intent(app(), com.elverel.app.ui.dashboard.DashboardActivity.class));
        // Tab 4 of the dashboard is taken as the network; its list is expected to contain the
        // saved "Tailspin" search.
        clickTab(dashboard, 4);
        row(hosted(dashboard).getView(), "Tailspin").performClick();
        settle();
        assertTrue(hosted(dashboard) instanceof com.elverel.app.ui.search.SearchNewsFragment);
        assertTrue(texts(dashboard).contains("Tailspin Toys closes $45M Series C"));
    }

    /** The fragment of this type anywhere under the manager, or null. */
    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        // The tree is searched in the manager's order, depth first: a fragment of the type is
        // returned at once, otherwise its child fragments are searched before its next sibling. No
        // check is made on whether the fragment is added or visible.
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : shown(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static WebView webView(View view) {
        // Only a shown web view counts, and children are walked from last to first, so the
        // frontmost visible page is found, not one hidden under it.
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
