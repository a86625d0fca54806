package com.elverel.app.jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.tutorial.TutorialActivity;
import com.elverel.genpact.R;

import net.orange_box.storebox.StoreBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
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
        // The button stays disabled, and a press reaches the view model's check of blank fields.
        assertFalse(login.findViewById(R.id.bound2).isEnabled());
        assertEquals(app().getString(R.string.emailPasswordRequired), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordIsRefused() {
        Activity login = logIn(EMAIL, "Wrong@1234");
        assertEquals("Invalid email or password.", alertMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** A plan past its end is refused with the deny pop-up; the user stays on the login screen. */
    @Test
    public void anEndedPlanIsRefusedWithTheDenyPopup() {
        Activity login = logIn("expired@elverel.test", "Expired@123");
        Dialog popup = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertEquals("Your Pro plan ended on 2025-06-30.", ((TextView) popup.findViewById(R.id.textView_tutorialTitle)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /** A user whose organisation's admin has not granted a licence is told to ask that admin, and stays out. */
    @Test
    public void aUserWithoutALicenceIsToldToAskTheirAdmin() {
        Activity login = logIn("unlicensed@elverel.test", "Licence@123");
        assertEquals(app().getString(R.string.needEnterpriseLicenseMsg, "admin@fabrikam.example"), alertMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
