/*
 * Tests both halves of a password reset: requesting it from the forgot-password screen, and
 * completing it on the screen a reset link opens. The forgot flow starts at the login screen's
 * "forgot password" text. The reset flow asks for the email through UserRepository so the server
 * issues a key, builds the link from the deep-link host and that key, and hands it to
 * DeepLinkActivity the way a system view intent would. The results are checked on screen, in
 * toasts, and in the server's stored password and reset key.
 */
package com.elverel.app.jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elverel.app.auth.UserRepository;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.ui.DeepLinkActivity;
import com.elverel.app.ui.login.ForgotPasswordActivity;
import com.elverel.app.ui.login.LoginActivity;
import com.elverel.app.ui.login.ResetPasswordActivity;
import com.elverel.app.ui.tutorial.TutorialActivity;
import com.elverel.genpact.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Forgot password from the login screen, and the reset from the emailed link. */
public class PasswordResetTest extends LoginSupport {

    /**
     * Shared first step: from the login screen to the forgot-password activity, asserting the
     * activity type on the way.
     */
    private Activity forgotPassword() {
        Activity login = start();
        clickText(login, app().getString(R.string.forgot_password));
        Activity forgot = awaitNext(login);
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        return forgot;
    }

    @Test
    public void forgotPasswordShowsTheSentPanel() {
        Activity forgot = forgotPassword();
        type(forgot, R.id.editText_email, EMAIL);
        click(forgot, R.id.bound1);
        // The sent panel becomes visible once the server answers; the lambda returns null until
        // then so waitFor keeps waiting.
        waitFor(() -> forgot.findViewById(R.id.secondViewLayout).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        assertTrue(texts(forgot).contains(EMAIL));
        // A reset key recorded for the address shows that the request reached the server.
        assertNotNull(server.lastResetKeyFor(EMAIL));
    }

    @Test
    public void malformedEmailShowsItsError() {
        Activity forgot = forgotPassword();
        // The error appears while the address is typed, without a press, and the send button stays
        // disabled.
        type(forgot, R.id.editText_email, "demo@elverel");
        assertTrue(texts(forgot).contains(app().getString(R.string.enterValidEmailAddress)));
        assertFalse(forgot.findViewById(R.id.bound1).isEnabled());
    }

    /** The reset link the stand-in sends, opened as the system would open it. */
    private Activity openResetLink() {
        UserRepository repository = new UserRepository(app().apiService, app());
        // Calls the repository directly and waits for its value, so the server holds a fresh key
        // for the link; the status comes back as the string "True".
        ApiResponse sent = await(repository.forgotPassword(EMAIL, "jws", "app")::getValue);
        assertEquals("True", sent.getStatus());
        Uri link = Uri.parse("https://" + app().getString(R.string.deepLinkHost)
                + "/?entity=reset_password&key=" + server.lastResetKeyFor(EMAIL));
        // DeepLinkActivity reads the entity and the key from the link and routes to the reset
        // screen.
        Activity reset = follow(new Intent(Intent.ACTION_VIEW, link).setClass(app(), DeepLinkActivity.class));
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        return reset;
    }

    @Test
    public void resetFromTheLinkThenLogInWithTheNewPassword() {
        Activity reset = openResetLink();
        type(reset, R.id.editText_password, "Fresh@5678");
        type(reset, R.id.editText_confirm_password, "Fresh@5678");
        click(reset, R.id.bound1);
        // A valid reset returns to login with a toast, and the new password then logs in and
        // reaches the tutorial.
        assertEquals(LoginActivity.class, awaitNext(reset).getClass());
        assertEquals("Password Reset successful", ShadowToast.getTextOfLatestToast());
        assertEquals(TutorialActivity.class, awaitNext(logIn(EMAIL, "Fresh@5678")).getClass());
    }

    @Test
    public void shortOrMismatchedPasswordIsRefused() {
        Activity reset = openResetLink();
        // Three characters is refused as too short; the mismatching pair after it shows its error
        // while typing and is refused on press.
        type(reset, R.id.editText_password, "Ab1");
        type(reset, R.id.editText_confirm_password, "Ab1");
        click(reset, R.id.bound1);
        type(reset, R.id.editText_password, "Fresh@5678");
        type(reset, R.id.editText_confirm_password, "Fresh@9999");
        assertTrue(texts(reset).contains(app().getString(R.string.passwordsDoNotMatch)));
        click(reset, R.id.bound1);
        // Neither attempt changed the stored password or used up the reset key.
        assertEquals(PASSWORD, server.account(EMAIL).password);
        assertNotNull(server.lastResetKeyFor(EMAIL));
    }
}
