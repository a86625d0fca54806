package com.elverel.app.jobs.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.elverel.app.model.Article;
import com.elverel.app.model.SearchPerson;
import com.elverel.app.model.Widget;
import com.elverel.app.ui.DeepLinkActivity;
import com.elverel.app.ui.login.ResetPasswordActivity;
import com.elverel.app.ui.login.LoginActivity;
import com.elverel.app.ui.search.SearchDetailActivity;
import com.elverel.app.ui.startup.StartupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Links opened from outside the app. Branch (the served library) can't resolve them here, so each
 * is routed from the link's own parameters, as DeepLinkActivity falls back to. The screen each link
 * opens is checked by the intent it starts (the screens themselves are other jobs).
 */
public class DeepLinkTest extends OnboardingTest {

    private static final String LINK = "https://elverel.app.link/open?";

    /** Opens the link in DeepLinkActivity and returns the screen it starts. */
    private Intent open(String query) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + query));
        link.setClass(app(), DeepLinkActivity.class);
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signedInLinksOpenPersonWidgetArticleAndStart() {
        storeSignedIn(EMAIL, PASSWORD);

        Intent person = open("entity=person&id=301&title=Ada+Li");
        assertEquals(SearchDetailActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(0, person.getIntExtra("type", -1));
        SearchPerson who = person.getParcelableExtra("item");
        assertEquals("301", who.getPersonId());
        assertEquals("Ada Li", who.getName());

        Intent widget = open("entity=widget&type_widget=news&category=Retail&title=Top+stories");
        assertEquals(10, widget.getIntExtra("type", -1));
        assertEquals("Top stories", ((Widget) widget.getParcelableExtra("item")).getTitle());

        Intent article = open("entity=article&id=5001&url=https%3A%2F%2Fnews.example%2Fa");
        assertEquals(SearchDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(9, article.getIntExtra("type", -1));
        assertEquals("5001", ((Article) article.getParcelableExtra("item")).getItemId());

        // A signed-in user's login or reset link goes to the start, which routes the user.
        assertEquals(StartupActivity.class.getName(), open("entity=login").getComponent().getClassName());
        assertEquals(StartupActivity.class.getName(), open("entity=reset_password&key=abc").getComponent().getClassName());
    }

    @Test
    public void signedOutLinksOpenResetPasswordLoginOrStart() {
        Intent reset = open("entity=reset_password&key=k-123");
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("k-123", reset.getStringExtra("key"));

        assertEquals(LoginActivity.class.getName(), open("entity=login").getComponent().getClassName());
        // A person link needs a signed-in user: it goes to the start instead.
        assertEquals(StartupActivity.class.getName(), open("entity=person&id=301&title=Ada+Li").getComponent().getClassName());
        // Company links are known only to Branch: the link's own parameters have no company case.
        assertEquals(StartupActivity.class.getName(), open("entity=company&id=101&title=Northwind").getComponent().getClassName());
    }
}
