/*
 * Covers the code screens that follow a login: email verification for an unverified account and
 * the two-factor code for an account that requires it. Each test logs in through LoginSupport,
 * takes the next activity with awaitNext, and reads the issued code from the server with
 * lastCodeFor. Resends and refusals are checked by comparing the codes before and after.
 */
package com.elverel.app.jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elverel.app.ui.emailVerify.EmailVerifyActivity;
import com.elverel.app.ui.emailVerify.TwoFactorAuthActivity;
import com.elverel.app.ui.tutorial.TutorialActivity;
import com.elverel.genpact.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The email and two-factor codes asked for after a login. */
public class CodeVerifyTest extends LoginSupport {

    /**
     * An account the server has not yet activated, so its login leads to email verification.
     */
    private static final String NEW_EMAIL = "new@elverel.test";
    /**
     * An account with two-factor login, so its login leads to the two-factor screen.
     */
    private static final String MFA_EMAIL = "mfa@elverel.test";

    @Test
    public void unverifiedEmailIsVerifiedWithTheCode() {
        Activity verify = awaitNext(logIn(NEW_EMAIL, "Newuser1"));
        assertEquals(EmailVerifyActivity.class, verify.getClass());
        // The right code activates the account and moves on to the tutorial.
        typeCode(verify, server.lastCodeFor(NEW_EMAIL));
        assertEquals(TutorialActivity.class, awaitNext(verify).getClass());
        assertTrue(server.account(NEW_EMAIL).active);
    }

    @Test
    public void resendSendsANewEmailCode() {
        Activity verify = awaitNext(logIn(NEW_EMAIL, "Newuser1"));
        String first = server.lastCodeFor(NEW_EMAIL);
        // A resend shows an alert naming the address and replaces the issued code with a new one.
        clickText(verify, app().getString(R.string.resentText));
        assertTrue(alertMessage().contains(NEW_EMAIL));
        assertNotEquals(first, server.lastCodeFor(NEW_EMAIL));
    }

    @Test
    public void twoFactorCodeIsResentAndLoginGoesOnWithIt() {
        Activity verify = awaitNext(logIn(MFA_EMAIL, "Secure@123"));
        assertEquals(TwoFactorAuthActivity.class, verify.getClass());
        String first = server.lastCodeFor(MFA_EMAIL);
        clickText(verify, app().getString(R.string.resend_code));
        assertTrue(alertMessage().contains(MFA_EMAIL));
        assertNotEquals(first, server.lastCodeFor(MFA_EMAIL));
        typeCode(verify, server.lastCodeFor(MFA_EMAIL));
        assertEquals(TutorialActivity.class, awaitNext(verify).getClass());
    }

    @Test
    public void wrongTwoFactorCodeIsRefused() {
        Activity verify = awaitNext(logIn(MFA_EMAIL, "Secure@123"));
        String code = server.lastCodeFor(MFA_EMAIL);
        // Picks a five-digit code that always differs from the issued one: if the issued code is
        // 00000 it types 11111, otherwise 00000.
        typeCode(verify, code.equals("00000") ? "11111" : "00000");
        assertEquals("Failed: Please enter valid 5 digits verification code",
                waitFor(ShadowToast::getTextOfLatestToast));
        // A refused attempt leaves the issued code in place.
        assertEquals(code, server.lastCodeFor(MFA_EMAIL));
    }
}
