package com.elverel.app.jobs.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elverel.app.testing.AppTest;
import com.elverel.genpact.R;

import org.robolectric.shadows.ShadowAlertDialog;

/** Shared steps of the login jobs: the login form, typing a code, and reading what the app shows. */
public abstract class LoginSupport extends AppTest {

    /** From the program's start: types the email and password on the login screen and logs in. */
    protected Activity logIn(String email, String password) {
        Activity login = start();
        type(login, R.id.editText_name, email);
        type(login, R.id.editText_password, password);
        click(login, R.id.bound2);
        return login;
    }

    /** Waits until the activity starts another, then launches that one. */
    protected Activity awaitNext(Activity from) {
        Intent intent = waitFor(() -> shadowOf(from).peekNextStartedActivity());
        shadowOf(from).getNextStartedActivity();
        return follow(intent);
    }

    /** Types the code into the OTP boxes, one digit a box. */
    protected static void typeCode(Activity activity, String code) {
        ViewGroup boxes = activity.findViewById(R.id.otp_view);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        settle();
    }

    /** Clicks the visible text view that shows this text. */
    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The message of the alert that shows now, waited for. */
    protected static String alertMessage() {
        return waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() ? String.valueOf(shadowOf(dialog).getMessage()) : null;
        });
    }
}
