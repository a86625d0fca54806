/*
 * Opens an article from the digest in a WebFragment and checks its bookmark and share menu actions
 * against the test server. Both tests start from dashboard() and tap the story's headline in the
 * digest list. The bookmark test reads the saved state from the server account and also from the
 * static WebFragment.ArticleLinkBuilder.isSaved(), which shows that state outside any fragment
 * instance.
 */
package com.elverel.app.jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.web.WebFragment;
import com.elverel.genpact.R;

import org.junit.Test;

/** Job 4: an article from the digest: its page, bookmark and unbookmark, share. */
public class ArticleTest extends DashboardJobTest {

    @Test
    public void articleFromTheDigestOpensAndIsBookmarkedThenUnbookmarked() {
        DashboardActivity dashboard = dashboard();
        clickText(dashboard.findViewById(R.id.recyclerView_digest), "Contoso reports record cloud revenue");
        // The article opens inside the home tab's host, replacing its hosted fragment.
        assertTrue(hosted(dashboard, 0) instanceof WebFragment);
        WebView page = hosted(dashboard, 0).getView().findViewById(R.id.webView);
        // The WebView's last loaded URL is read through the Robolectric shadow and must be the
        // article's own address.
        assertEquals("https://news.example/contoso-reports-record-cloud-revenue", shadowOf(page).getLastLoadedUrl());

        // action_save bookmarks the article as id 5007 and shows a confirmation text on screen.
        shadowOf(dashboard).clickMenuItem(R.id.action_save);
        settle();
        assertTrue(server.account(EMAIL).bookmarks.contains("5007"));
        assertTrue(texts(dashboard).contains("Article Bookmarked"));
        assertTrue(WebFragment.ArticleLinkBuilder.isSaved());

        // Once saved, action_bookmark removes the bookmark on the server and clears the static
        // saved flag.
        shadowOf(dashboard).clickMenuItem(R.id.action_bookmark);
        settle();
        assertFalse(server.account(EMAIL).bookmarks.contains("5007"));
        assertFalse(WebFragment.ArticleLinkBuilder.isSaved());
    }

    @Test
    public void shareSendsTheArticlesShortLinkToTheShareSheet() {
        DashboardActivity dashboard = dashboard();
        clickText(dashboard.findViewById(R.id.recyclerView_digest), "Contoso reports record cloud revenue");
        shadowOf(dashboard).clickMenuItem(R.id.action_share);
        settle();
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is a short link; the server resolving it back to the article URL shows
        // which link was sent.
        assertEquals("https://news.example/contoso-reports-record-cloud-revenue",
                server.shortLinks().resolve(share.getStringExtra(Intent.EXTRA_TEXT)));
    }
}
