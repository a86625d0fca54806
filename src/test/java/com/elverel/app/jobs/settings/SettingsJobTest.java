package com.elverel.app.jobs.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.testing.AppTest;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the settings, sharing and notes jobs: a signed-in user, bindings, dialogs, toasts. */
public abstract class SettingsJobTest extends AppTest {

    /** LinkedIn's hosts are answered by the backend stand-in under linkedin/. */
    @Before
    public void pointLinkedInAtStandIn() {
        System.setProperty("elverel.linkedInUrl", server.baseUrl() + "linkedin/");
    }

    /** Signs the demo user in and opens the given screen. */
    protected Activity signedIn(Class<? extends Activity> screen) {
        storeSignedIn(EMAIL, PASSWORD);
        return follow(new Intent(app(), screen));
    }

    /** The data binding of an activity's content. */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The last dialog shown, or null. */
    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the last dialog shown. */
    protected static List<String> dialogTexts() {
        return texts(dialog().getWindow().getDecorView());
    }

    /** Presses one of the last alert dialog's buttons (DialogInterface.BUTTON_POSITIVE, ...). */
    protected static void press(int which) {
        ((AlertDialog) dialog()).getButton(which).performClick();
        settle();
    }

    /** Opens LinkedIn's sign-in address on the stand-in, as the web view would, and returns where it redirects. */
    protected static String signInOnStandIn(String url) throws Exception {
        java.net.URL page = new java.net.URL(server.baseUrl() + "linkedin/oauth/v2/authorization?" + new java.net.URL(url).getQuery());
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) page.openConnection();
        connection.setInstanceFollowRedirects(false);
        org.junit.Assert.assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void tap(View view) {
        view.performClick();
        settle();
    }
}
