package com.elverel.app.jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.tutorial.TutorialActivity;
import com.elverel.genpact.R;

import net.orange_box.storebox.StoreBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Log in with email and password from the login screen the start opens. */
public class LoginTest extends LoginSupport {

    @Test
    public void firstLoginOpensTutorial() {
        Activity login = logIn(EMAIL, PASSWORD);
        assertEquals(TutorialActivity.class, awaitNext(login).getClass());
    }

    @Test
    public void loginAfterTutorialOpensDashboard() {
        StoreBox.create(app(), AppPreferences.class).setTutorialShown(true);
        Activity login = logIn(EMAIL, PASSWORD);
        assertEquals(DashboardActivity.class, awaitNext(login).getClass());
    }

    @Test
    public void blankPasswordIsRefused() {
        Activity login = logIn(EMAIL, "");
        assertEquals(app().getString(R.string.emailPasswordRequired), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordIsRefused() {
        Activity login = logIn(EMAIL, "Wrong@1234");
        assertEquals("Invalid email or password.", alertMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
