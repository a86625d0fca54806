/*
 * Tests the two-step sign-up that starts from the login screen's sign-up button. firstStep fills
 * the first form and presses Next; secondStep waits for the second form. The second form sends the
 * account to the server. Field errors are checked by the texts they add to the screen, and server
 * effects through the account record and its issued code.
 */
package com.elverel.app.jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elverel.app.ui.emailVerify.EmailVerifyActivity;
import com.elverel.app.ui.signup.SignUpActivity;
import com.elverel.app.ui.signup.SignUpActivity2;
import com.elverel.genpact.R;

import org.junit.Test;

/** Sign up in two steps from the login screen. */
public class SignUpTest extends LoginSupport {

    /**
     * An address with no account on the server, so the sign-up can create it.
     */
    private static final String NEW_EMAIL = "sam@elverel.test";

    /**
     * Returns the first-step activity rather than the next one, so a caller can either await the
     * second step or read an alert shown on this screen.
     */
    private Activity firstStep(String email) {
        Activity login = start();
        click(login, R.id.signup);
        Activity signUp = awaitNext(login);
        assertEquals(SignUpActivity.class, signUp.getClass());
        type(signUp, R.id.editText_fName, "Sam");
        type(signUp, R.id.editText_lName, "Smith");
        type(signUp, R.id.editText_email, email);
        type(signUp, R.id.editText_password, "Signup12");
        type(signUp, R.id.editText_confirmPassword, "Signup12");
        clickText(signUp, app().getString(R.string.next));
        return signUp;
    }

    private Activity secondStep() {
        // Uses the unregistered address; with EMAIL the server refuses and no second step starts.
        Activity step2 = awaitNext(firstStep(NEW_EMAIL));
        assertEquals(SignUpActivity2.class, step2.getClass());
        return step2;
    }

    @Test
    public void signUpInTwoStepsAsksForTheEmailCode() {
        Activity step2 = secondStep();
        type(step2, R.id.editText_phone, "+1 555 0199");
        type(step2, R.id.editText_company, "Contoso");
        clickText(step2, app().getString(R.string.sign_up));
        // Finishing step two creates the account with its company and issues an email code, so the
        // user is sent to verification.
        assertEquals(EmailVerifyActivity.class, awaitNext(step2).getClass());
        assertEquals("Contoso", server.account(NEW_EMAIL).company);
        assertTrue(server.lastCodeFor(NEW_EMAIL) != null);
    }

    @Test
    public void mistakesAreNamedUnderTheirFields() {
        Activity login = start();
        click(login, R.id.signup);
        Activity signUp = awaitNext(login);
        // Leaving the first name empty and the e-mail malformed flags them; a differing confirmation too.
        signUp.findViewById(R.id.editText_fName).requestFocus();
        signUp.findViewById(R.id.editText_email).requestFocus();
        type(signUp, R.id.editText_email, "sam-at-elverel");
        signUp.findViewById(R.id.editText_password).requestFocus();
        type(signUp, R.id.editText_password, "Signup12");
        type(signUp, R.id.editText_confirmPassword, "Signup13");
        assertTrue(texts(signUp).containsAll(java.util.Arrays.asList(app().getString(R.string.firstNameRequired),
                app().getString(R.string.enterValidEmailAddress), app().getString(R.string.passwordsDoNotMatch))));
    }

    @Test
    public void takenEmailIsRefused() {
        // EMAIL already has an account, so the server answers the first step with an alert.
        firstStep(EMAIL);
        assertEquals("This email is already registered.", alertMessage());
    }

    @Test
    public void emptyPhoneIsRefused() {
        Activity step2 = secondStep();
        clickText(step2, app().getString(R.string.sign_up));
        assertTrue(texts(step2).contains(app().getString(R.string.phone_required)));
        // With the phone left empty nothing is sent, so the server still holds no account for the
        // address.
        assertNull(server.account(NEW_EMAIL));
    }
}
