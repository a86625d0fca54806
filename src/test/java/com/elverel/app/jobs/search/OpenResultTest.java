package com.elverel.app.jobs.search;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elverel.app.ui.search.SearchDetailActivity;

import org.junit.Test;

import java.util.List;

/** A search result opens its screen (SearchDetailActivity): person, company, industry, article, Wikipedia page, note. */
public class OpenResultTest extends SearchScreens {

    private Activity open(Activity search, View row) {
        row.performClick();
        settle();
        Activity detail = next(search);
        assertTrue(detail instanceof SearchDetailActivity);
        return detail;
    }

    private static void assertShows(Activity screen, String... expected) {
        List<String> shown = texts(screen);
        for (String text : expected) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    @Test
    public void eachResultOpensItsScreen() {
        Activity search = openSearch();
        submit(search, "James");
        assertShows(open(search, rowOf(search, "James Chen")), "Download PDF", "Insights", "James oversees finance, investor relations and procurement at Northwind.");
        submit(search, "Tailspin");
        assertShows(open(search, firstRowOf(search, "Companies")), "Market Cap: $800M", "Competitors");
        assertShows(open(search, firstRowOf(search, "Articles")), "Tailspin Toys closes $45M Series C");
        Activity wiki = open(search, firstRowOf(search, "Wikipedia"));
        assertTrue(shadowOf(webView(wiki.getWindow().getDecorView())).getLastLoadedUrl().contains("wikipedia.org/wiki/Tailspin_Toys"));
        submit(search, "Banking");
        assertShows(open(search, firstRowOf(search, "Industries")), "Banks tighten lending standards");
        submit(search, "renewal");
        assertShows(open(search, firstRowOf(search, "Notes")), "Prepare the renewal proposal.", "Delete");
    }

    @Test
    public void placeholderPersonDoesNotOpen() {
        Activity search = openSearch();
        submit(search, "zzzqqq");
        rowOf(search, "No Result Found").performClick();
        settle();
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
