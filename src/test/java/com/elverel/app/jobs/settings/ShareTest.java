/*
 * Opens the article share sheet on a signed-in screen and checks what each card sends. share
 * builds ShareFragment from the ARTICLE JSON and shows it, and binding reads its cards. Links come
 * back shortened by the backend, so longLink finds the short link in the sent text and resolves it
 * to LINK through the server's records. The LinkedIn tests play the sign-in redirect the same way
 * as the account settings test, then check the posts the backend received.
 */
package com.elverel.app.jobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elverel.app.binding2.FeatureCardBindingBase;
import com.elverel.app.ui.accountSettings.AccountSettingActivity;
import com.elverel.app.ui.share.ShareFragment;

import org.junit.Test;

/** Sharing an article from its share sheet, as the news screens open it. */
public class ShareTest extends SettingsJobTest {

    private static final String LINK = "https://news.example/northwind-traders-names-new-head-of-e-commerce";
    /**
     * The article has an empty image and no alerts; only its title and link are asserted on.
     */
    private static final String ARTICLE = "{\"id\":\"5001\",\"title\":\"Northwind Traders names new head of e-commerce\","
            + "\"link\":\"" + LINK + "\",\"image\":\"\",\"alerts\":[]}";

    private ShareFragment share(Activity screen) {
        ShareFragment sheet = ShareFragment.Factory.newInstance(ARTICLE, "");
        sheet.show(((AppCompatActivity) screen).getSupportFragmentManager(), "share");
        // settle lets the fragment transaction run, so the sheet has a view when binding reads it.
        settle();
        return sheet;
    }

    private static FeatureCardBindingBase binding(ShareFragment sheet) {
        return DataBindingUtil.getBinding(sheet.getView());
    }

    /** The long link behind a short one the stand-in gave. */
    private static String longLink(String text) {
        // The base URL is quoted so it matches literally, followed by s/ and word characters; the
        // assertion fails with the whole text when no short link is present.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(server.baseUrl()) + "s/\\w+").matcher(text);
        assertTrue(text, link.find());
        return server.shortLinks().resolve(link.group());
    }

    @Test
    public void eachShareCardShowsItsWord() {
        FeatureCardBindingBase b = binding(share(signedIn(AccountSettingActivity.class)));
        // Each card must hold exactly one visible text, the word asserted beside it.
        assertEquals(java.util.List.of("Email"), texts(b.cardCancel));
        assertEquals(java.util.List.of("Share"), texts(b.cardFacebook));
        assertEquals(java.util.List.of("Facebook"), texts(b.cardLinkedIn));
        assertEquals(java.util.List.of("Twitter"), texts(b.cardClose));
        assertEquals(java.util.List.of("LinkedIn"), texts(b.cardMore));
    }

    @Test
    public void emailCarriesTheTitleAndLink() {
        Activity screen = signedIn(AccountSettingActivity.class);
        ShareFragment sheet = share(screen);
        tap(binding(sheet).cardCancel);
        // The chooser starts only after the short link comes back, so waitFor polls with peek,
        // which leaves the intent queued.
        Intent chooser = waitFor(() -> shadowOf(screen).peekNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", email.getDataString());
        assertEquals("Northwind Traders names new head of e-commerce", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(LINK, longLink(email.getStringExtra(Intent.EXTRA_TEXT)));
        // Either state means the sheet is dismissed once the email is sent.
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }

    @Test
    public void systemSheetSendsTheLink() {
        Activity screen = signedIn(AccountSettingActivity.class);
        tap(binding(share(screen)).cardFacebook);
        Intent send = waitFor(() -> shadowOf(screen).peekNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(LINK, longLink(send.getStringExtra(Intent.EXTRA_TEXT)));
    }

    @Test
    public void facebookSharesTheLink() {
        Activity screen = signedIn(AccountSettingActivity.class);
        tap(binding(share(screen)).cardLinkedIn);
        Intent facebook = waitFor(() -> shadowOf(screen).peekNextStartedActivity());
        assertEquals(com.facebook.FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        // The Facebook SDK carries the share's arguments in a bundle extra; the feed action's
        // params hold the link.
        android.os.Bundle feed = facebook.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS");
        assertEquals("feed", feed.getString("action"));
        assertEquals(LINK, longLink(feed.getBundle("params").getString("link")));
    }

    @Test
    public void twitterSignsInAndComposesTheTitleAndLink() {
        Activity screen = signedIn(AccountSettingActivity.class);
        tap(binding(share(screen)).cardClose);
        Intent composer = waitFor(() -> shadowOf(screen).peekNextStartedActivity());
        assertEquals(com.twitter.sdk.android.tweetcomposer.ComposerActivity.class.getName(), composer.getComponent().getClassName());
        String tweet = composer.getStringExtra("EXTRA_TEXT");
        // The tweet starts with the title and a newline and also holds the short link.
        assertTrue(tweet, tweet.startsWith("Northwind Traders names new head of e-commerce\n"));
        assertEquals(LINK, longLink(tweet));
        settle();
        // After a settle the account must hold a Twitter token with the asserted prefix.
        assertTrue(server.account(EMAIL).twitterToken.startsWith("standin:"));
    }

    @Test
    public void linkedInSignsInThenPostsWithTheLink() throws Exception {
        Activity screen = signedIn(AccountSettingActivity.class);
        FeatureCardBindingBase b = binding(share(screen));
        tap(b.cardMore);
        Intent signIn = shadowOf(screen).getNextStartedActivity();
        Activity auth = follow(signIn);
        android.webkit.WebView web = ((com.elverel.app.binding2.WebViewBinding) binding(auth)).webView;
        // The web view's redirect is played on the backend's answer; once the auth result reaches
        // the screen, the post box must be visible.
        shadowOf(web).getWebViewClient().onPageStarted(web, signInOnStandIn(shadowOf(web).getLastLoadedUrl()), null);
        settle();
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, shadowOf(auth).getResultIntent());
        settle();
        assertEquals(android.view.View.VISIBLE, b.LinkedInBox.getVisibility());

        b.editTextPost1.setText("Worth a read");
        tap(b.buttonPost);
        // The post is sent asynchronously, so waitFor polls the backend's post list until one
        // arrives.
        waitFor(() -> server.linkedIn().posts().isEmpty() ? null : Boolean.TRUE);
        settle();
        assertEquals(java.util.List.of("Worth a read"), server.linkedIn().posts());
        assertEquals("Article shared.", toast());
    }

    @Test
    public void linkedInWithoutATokenSignsInFirst() {
        Activity screen = signedIn(AccountSettingActivity.class);
        FeatureCardBindingBase b = binding(share(screen));
        tap(b.cardMore);
        Intent signIn = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.elverel.app.ui.auth.AuthActivity.class.getName(), signIn.getComponent().getClassName());
        // With no stored token, cardMore starts AuthActivity at once, and its url extra must
        // contain the asserted redirect address.
        assertTrue(signIn.getStringExtra("url").contains("redirect_uri=http://auth-server.example/authorize/"));
    }

    @Test
    public void blankLinkedInPostIsRefused() {
        Activity screen = signedIn(AccountSettingActivity.class);
        ((com.elverel.app.ui.PopupActivity) screen).getPreferences().setLinkedInToken("token-1");
        ((com.elverel.app.ui.PopupActivity) screen).getPreferences().setLinkedIn("Dana Demo");
        FeatureCardBindingBase b = binding(share(screen));
        tap(b.cardMore);
        assertEquals(android.view.View.VISIBLE, b.LinkedInBox.getVisibility());
        b.editTextPost1.setText("  ");
        tap(b.buttonPost);
        // Two spaces are refused as empty with a toast, and no post reaches the backend.
        assertEquals("Your Post cannot be empty.", toast());
        assertTrue(server.linkedIn().posts().isEmpty());
    }
}
