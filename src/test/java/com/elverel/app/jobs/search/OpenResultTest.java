/*
 * Opens each kind of search result, and a widget from its link, in the search detail screen, and
 * checks what each one shows. `open` taps a result row, follows the screen it started and requires
 * a SearchDetailActivity. `assertShows` then checks the texts of that screen. One search screen is
 * reused: each new query is submitted on it before its rows are tapped. A placeholder row must
 * start nothing.
 */
package com.elverel.app.jobs.search;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elverel.app.ui.DeepLinkActivity;
import com.elverel.app.ui.search.SearchDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** A search result opens its screen (SearchDetailActivity): person, company, industry, article, Wikipedia page, note; a widget from its link. */
public class OpenResultTest extends SearchScreens {

    /**
     * Fails right away when the tapped row opens some other activity, so every checked screen is
     * the detail screen.
     */
    private Activity open(Activity search, View row) {
        row.performClick();
        settle();
        Activity detail = next(search);
        assertTrue(detail instanceof SearchDetailActivity);
        return detail;
    }

    private static void assertShows(Activity screen, String... expected) {
        // The failure message lists every text on the screen, so a missing one can be seen next to
        // what was shown.
        List<String> shown = texts(screen);
        for (String text : expected) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    @Test
    public void eachResultOpensItsScreen() {
        Activity search = openSearch();
        submit(search, "James");
        // A person's detail shows the PDF action, the Insights section and the person's summary.
        assertShows(open(search, rowOf(search, "James Chen")), "Download PDF", "Insights", "James oversees finance, investor relations and procurement at Northwind.");
        submit(search, "Tailspin");
        assertShows(open(search, firstRowOf(search, "Companies")), "Market Cap: $800M", "Competitors");
        assertShows(open(search, firstRowOf(search, "Articles")), "Tailspin Toys closes $45M Series C");
        Activity wiki = open(search, firstRowOf(search, "Wikipedia"));
        // A Wikipedia result shows the article's page in a web view, which is checked by the URL
        // it loaded.
        assertTrue(shadowOf(webView(wiki.getWindow().getDecorView())).getLastLoadedUrl().contains("wikipedia.org/wiki/Tailspin_Toys"));
        submit(search, "Banking");
        assertShows(open(search, firstRowOf(search, "Industries")), "Banks tighten lending standards");
        submit(search, "renewal");
        assertShows(open(search, firstRowOf(search, "Notes")), "Prepare the renewal proposal.", "Delete");
    }

    /** Only a widget link (DeepLinkActivity) opens a widget's result screen. */
    @Test
    public void aWidgetLinkOpensTheWidgetsNews() {
        storeSignedIn(EMAIL, PASSWORD);
        // The link is sent to DeepLinkActivity explicitly, as a view intent carrying the widget's
        // entity, type, category and title as query parameters.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://elverel.app.link/open?entity=widget&type_widget=alerts_feeds&category=Top+Stories&title=Top+Stories"))
                .setClass(app(), DeepLinkActivity.class);
        Activity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        // DeepLinkActivity starts the detail screen only after handling the link, so its next
        // started activity is polled for and then followed.
        Activity widget = follow(waitFor(() -> shadowOf(deepLink).getNextStartedActivity()));
        assertTrue(widget instanceof SearchDetailActivity);
        assertShows(widget, "Top Stories", "Woodgrove Bank CEO outlines digital strategy");
    }

    @Test
    public void placeholderPersonDoesNotOpen() {
        Activity search = openSearch();
        submit(search, "zzzqqq");
        // waitFor polls until it gets a non-null value, so the condition maps false to null and
        // waits until the "No Result Found" row appears.
        waitFor(() -> texts(search).contains("No Result Found") ? Boolean.TRUE : null);
        rowOf(search, "No Result Found").performClick();
        settle();
        // Tapping the placeholder row must start no activity at all.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    /**
     * Returns the first WebView in tree order, whether or not it is shown; the detail screen is
     * checked with a single web view in it.
     */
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
