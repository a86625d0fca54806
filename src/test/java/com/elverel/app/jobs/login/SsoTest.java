/*
 * Tests login through an identity provider. SSOActivity starts AuthActivity for a result; the test
 * builds that activity itself, fetches the identity page its web view loaded to get the redirect,
 * and replays the redirect into the web view client. It then hands AuthActivity's result back to
 * SSOActivity, which finishes the login. The test checks that the code passed along equals the one
 * the server issued.
 */
package com.elverel.app.jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.elverel.app.ui.auth.AuthActivity;
import com.elverel.app.ui.login.SSOActivity;
import com.elverel.app.ui.tutorial.TutorialActivity;
import com.elverel.genpact.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.URL;

/** Log in through the company's identity provider. */
public class SsoTest extends LoginSupport {

    private static final String SSO_EMAIL = "jo@sso.elverel.test";

    @Test
    public void ssoLoginOpensTutorial() throws Exception {
        Activity login = start();
        click(login, R.id.loginWithSSO);
        Activity sso = awaitNext(login);
        assertEquals(SSOActivity.class, sso.getClass());
        type(sso, R.id.editText_email, SSO_EMAIL);
        click(sso, R.id.bound1);

        // Waits for the for-result launch, which is how SSOActivity asks AuthActivity for the
        // code.
        ShadowActivity.IntentForResult request = waitFor(() -> shadowOf(sso).getNextStartedActivityForResult());
        assertEquals(AuthActivity.class.getName(), request.intent.getComponent().getClassName());
        // The launch is also on the started list; taken off, awaitNext below can't return it before the login answers.
        assertEquals(request.intent, shadowOf(sso).getNextStartedActivity());
        // Robolectric does not start the requested activity by itself, so it is built and set up
        // here from the captured intent.
        Activity auth = Robolectric.buildActivity(AuthActivity.class, request.intent).setup().get();
        WebView webView = auth.findViewById(R.id.webView);
        // The browser's part: the identity page answers with a redirect carrying the issued code.
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        // Redirects are turned off so the Location header of the first answer can be read instead
        // of followed.
        page.setInstanceFollowRedirects(false);
        String redirect = page.getHeaderField("Location");
        page.disconnect();
        // Replays the redirect as a page start in the web view client, which is where AuthActivity
        // picks up the code and sets its result.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, redirect, null);
        settle();

        Intent result = shadowOf(auth).getResultIntent();
        assertEquals(server.lastSsoCodeFor(SSO_EMAIL), result.getStringExtra("code"));
        // Delivers AuthActivity's result code and intent back to the activity that asked for them,
        // as the framework would.
        shadowOf(sso).receiveResult(request.intent, shadowOf(auth).getResultCode(), result);
        assertEquals(TutorialActivity.class, awaitNext(sso).getClass());
    }

    @Test
    public void malformedEmailIsNamed() {
        Activity login = start();
        click(login, R.id.loginWithSSO);
        Activity sso = awaitNext(login);
        // The error shows while the address is typed, without pressing anything.
        type(sso, R.id.editText_email, "jo-at-sso");
        assertTrue(texts(sso).contains(app().getString(R.string.enterValidEmailAddress)));
    }
}
