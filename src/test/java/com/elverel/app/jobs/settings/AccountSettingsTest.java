/*
 * Exercises the account settings screen against the backend server. Each test opens the screen
 * through signedIn and drives it through its data binding, dialogs and menu items. It then checks
 * both the screen and the account record the server now holds. Dialogs are read with dialog and
 * dialogTexts and answered with press, which clicks an alert button and settles. The LinkedIn and
 * avatar tests also launch the activities the screen starts and pass their results back with
 * receiveResult, as the system would.
 */
package com.elverel.app.jobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.elverel.app.binding2.AccountSettingsBinding;
import com.elverel.app.binding2.WebViewBinding;
import com.elverel.app.ui.accountSettings.AccountSettingActivity;
import com.elverel.app.ui.auth.AuthActivity;
import com.elverel.backend.Account;
import com.elverel.genpact.R;

import org.junit.Test;


/** Account settings: profile dialogs and Save, password sheet, notifications, about, terms, LinkedIn. */
public class AccountSettingsTest extends SettingsJobTest {

    @Test
    public void nameFromItsDialogAndPhoneAreSaved() {
        Activity screen = signedIn(AccountSettingActivity.class);
        AccountSettingsBinding b = binding(screen);

        // clickText needs an exact match with a visible text view and throws if none shows the
        // label.
        clickText(screen.getWindow().getDecorView(), app().getString(R.string.change_full_name));
        assertTrue(dialogTexts().contains("Change Full Name"));
        input(dialog()).setText("Dana Doe");
        press(DialogInterface.BUTTON_POSITIVE);
        // Only the stored last name is checked; it must be the second word of the full name typed
        // into the dialog.
        assertEquals("Doe", server.account(EMAIL).lastname);

        b.editTextPhone.setText("+1 555 0199");
        // Save is a menu item, so it is clicked through the activity's shadow; settle lets the
        // update request return before the account is read.
        shadowOf(screen).clickMenuItem(R.id.action_save);
        settle();
        assertEquals("+1 555 0199", server.account(EMAIL).phone);
        assertEquals("Profile Updated", toast());
        // A successful save shows its toast and finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void saveRefusesAnEmptyFieldAndABadEmail() {
        Activity screen = signedIn(AccountSettingActivity.class);
        AccountSettingsBinding b = binding(screen);

        // A phone made of one space must already be refused as empty.
        b.editTextPhone.setText(" ");
        shadowOf(screen).clickMenuItem(R.id.action_save);
        settle();
        assertTrue(dialogTexts().contains("Full Name, Notify Email and Phone cannot be empty."));

        b.editTextPhone.setText("+1 555 0199");
        b.editTextNotifyEmail.setText("dana-at-elverel");
        shadowOf(screen).clickMenuItem(R.id.action_save);
        settle();
        assertTrue(dialogTexts().contains("Please enter valid Notify Email address"));
        // Neither refused save reaches the server, so the seeded phone stays, and the screen stays
        // open.
        assertEquals("+1 555 0100", server.account(EMAIL).phone);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void leavingWithUnsavedChangesAsks() {
        Activity screen = signedIn(AccountSettingActivity.class);
        AccountSettingsBinding b = binding(screen);
        b.editTextFullName.setText("Dana Changed");
        // Back with an edited name shows the save prompt instead of finishing; the negative button
        // then leaves without saving, so the stored first name is unchanged.
        screen.onBackPressed();
        settle();
        assertTrue(dialogTexts().contains("You have made changes. Do you wish to Save?"));
        assertFalse(screen.isFinishing());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
        assertEquals("Dana", server.account(EMAIL).firstname);
    }

    @Test
    public void passwordChangesInItsSheet() {
        Activity screen = signedIn(AccountSettingActivity.class);
        clickText(screen.getWindow().getDecorView(), app().getString(R.string.change_password));
        Dialog sheet = dialog();

        ((EditText) sheet.findViewById(R.id.editText_newPassword)).setText("Newpass@99");
        ((EditText) sheet.findViewById(R.id.editText_confirmPassword)).setText("Newpass@99");
        // The old password is still blank here, so the sheet refuses before it compares the new
        // pair.
        tap(sheet.findViewById(R.id.button_changePassword));
        assertTrue(dialogTexts().contains("Please enter Old Password."));

        ((EditText) sheet.findViewById(R.id.editText_oldPassword)).setText(PASSWORD);
        ((EditText) sheet.findViewById(R.id.editText_confirmPassword)).setText("Newpass@98");
        tap(sheet.findViewById(R.id.button_changePassword));
        assertTrue(dialogTexts().contains("Passwords do not match."));
        // A mismatch sends nothing, so the stored password is still the one used to sign in.
        assertEquals(PASSWORD, server.account(EMAIL).password);

        ((EditText) sheet.findViewById(R.id.editText_confirmPassword)).setText("Newpass@99");
        tap(sheet.findViewById(R.id.button_changePassword));
        assertEquals("Newpass@99", server.account(EMAIL).password);
        assertEquals("Password Changed Successfully", toast());
        // Success closes the sheet as well as showing the toast.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void notificationsSwitchTurnsEmailsOff() {
        Activity screen = signedIn(AccountSettingActivity.class);
        AccountSettingsBinding b = binding(screen);
        assertTrue(b.switchSubscribed.isChecked());
        // The switch is marked pressed before the tap, as a finger would leave it, and the tap
        // must turn the subscription on the server off.
        b.switchSubscribed.setPressed(true);
        tap(b.switchSubscribed);
        assertEquals("Unsubscribed", server.account(EMAIL).subscription);
    }

    @Test
    public void aboutSheetAndTermsPage() {
        Activity screen = signedIn(AccountSettingActivity.class);
        clickText(screen.getWindow().getDecorView(), app().getString(R.string.about));
        Dialog about = dialog();
        assertTrue(about.isShowing());
        // The about sheet's first visible text is its version line.
        assertTrue(dialogTexts().get(0).startsWith("version"));

        clickText(screen.getWindow().getDecorView(), app().getString(R.string.terms_of_use));
        // Terms open as a started intent whose data is the page address, checked exactly.
        Intent terms = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://www.company.example/wp-content/docs/terms-of-use.html", terms.getDataString());
    }

    @Test
    public void premiumIsHiddenInThisBuild() {
        Activity screen = signedIn(AccountSettingActivity.class);
        AccountSettingsBinding b = binding(screen);
        // The premium group is GONE, so collect skips it and its label is missing from the
        // window's texts.
        assertEquals(View.GONE, b.groupPremium.getVisibility());
        assertFalse(texts(screen).contains(app().getString(R.string.premium)));
    }

    @Test
    public void notifyEmailFromItsDialogLeavesTheSignInEmail() {
        Activity screen = signedIn(AccountSettingActivity.class);
        AccountSettingsBinding b = binding(screen);
        clickText(screen.getWindow().getDecorView(), app().getString(R.string.change_notify_email));
        input(dialog()).setText("dana.alerts@elverel.test");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("dana.alerts@elverel.test", server.account(EMAIL).notifyemail);
        assertEquals("dana.alerts@elverel.test", b.editTextNotifyEmail.getText().toString());
        // The dialog updates the server and the notify field, while the sign-in email field keeps
        // EMAIL.
        assertEquals(EMAIL, b.editTextEmail.getText().toString());
    }

    @Test
    public void linkedInConnectsThroughItsSignInAndDisconnects() throws Exception {
        Activity screen = signedIn(AccountSettingActivity.class);
        AccountSettingsBinding b = binding(screen);
        assertFalse(b.checkBoxLinkedIn.isChecked());
        // Tapping this value starts AuthActivity, which follow launches; its web view records the
        // sign-in address it was asked to load.
        tap(b.textViewTwitterValue);
        Intent signIn = shadowOf(screen).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), signIn.getComponent().getClassName());
        Activity auth = follow(signIn);
        WebView web = ((WebViewBinding) binding(auth)).webView;

        // signInOnStandIn requests that address from the backend without following redirects;
        // passing the Location to onPageStarted plays the web view's redirect, which must finish
        // the auth screen and store a token on the account.
        String redirect = signInOnStandIn(shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageStarted(web, redirect, null);
        settle();
        assertTrue(auth.isFinishing());
        assertTrue(server.account(EMAIL).linkedinToken.length() > 0);

        // The settings screen learns of the sign-in only from the result AuthActivity set,
        // delivered here; only then are the checkbox and the shown name updated.
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, shadowOf(auth).getResultIntent());
        settle();
        assertTrue(b.checkBoxLinkedIn.isChecked());
        assertEquals("Dana Demo", b.textViewTwitterValue.getText().toString());

        tap(b.textViewTwitterValue);
        assertTrue(dialogTexts().contains("Do you want to log out of LinkedIn?"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(b.checkBoxLinkedIn.isChecked());
    }

    @Test
    public void twitterConnectsThroughItsSignInAndDisconnects() {
        Activity screen = signedIn(AccountSettingActivity.class);
        AccountSettingsBinding b = binding(screen);
        assertFalse(b.checkBoxTwitter.isChecked());
        // Tapping this row connects Twitter with no sign-in screen: the account's token gets the
        // asserted prefix and the user's handle is shown.
        tap(b.rowPassword);
        assertTrue(server.account(EMAIL).twitterToken.startsWith("standin:"));
        assertTrue(b.checkBoxTwitter.isChecked());
        assertTrue(texts(screen).contains("standin_user"));

        tap(b.rowPassword);
        assertTrue(dialogTexts().contains("Do you want to log out of Twitter?"));
        // The negative answer keeps the connection; only the positive one clears the checkbox and
        // empties the token on the server.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(b.checkBoxTwitter.isChecked());
        tap(b.rowPassword);
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(b.checkBoxTwitter.isChecked());
        assertEquals("", server.account(EMAIL).twitterToken);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void newAvatarIsPickedCroppedAndUploaded() throws Exception {
        Activity screen = signedIn(AccountSettingActivity.class);
        AccountSettingsBinding b = binding(screen);
        // The storage permission and the png MIME mapping are set up before the tap, for the pick
        // and crop steps that follow.
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        tap(b.buttonUploadImage);
        android.widget.ListView sources = ((androidx.appcompat.app.AlertDialog) dialog()).getListView();
        // Item 1 of the source list is the gallery choice, as the ACTION_GET_CONTENT assertion
        // below confirms.
        sources.performItemClick(sources.getAdapter().getView(1, null, sources), 1, 1);
        settle();

        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        java.io.File picture = new java.io.File(app().getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            // A real 40 by 40 PNG is written to the cache, which the NATIVE graphics mode lets the
            // cropper decode.
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        settle();

        Intent crop = shadowOf(screen).getNextStartedActivity();
        // The crop intent runs in a real UCropActivity; its result code and intent go back to the
        // settings screen, which must then upload the image and record its path.
        Activity cropper = org.robolectric.Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop).setup().get();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settle();
        assertTrue(server.account(EMAIL).profilepic.contains("avatar/"));
        assertEquals("Profile picture updated", toast());
    }

    private static EditText input(Dialog dialog) {
        // Returns the dialog's first EditText in depth-first order.
        return find(dialog.getWindow().getDecorView(), EditText.class);
    }
}
