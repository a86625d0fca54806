package com.elverel.app.jobs.onboarding;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.testing.AppTest;
import com.elverel.genpact.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers the onboarding jobs share: the login form, list rows, views by type, dialogs. */
public abstract class OnboardingTest extends AppTest {

    /** A verified user who is not onboarded yet, on the Free plan (three accounts). */
    protected static final String FRESH = "fresh@elverel.test";

    /** Signs in the fresh user and starts the program, which opens adding accounts. */
    protected Activity openAddAccounts() {
        storeSignedIn(FRESH, "Fresh@123");
        Activity add = start();
        org.junit.Assert.assertEquals(com.elverel.app.ui.addCompany.AddCompanyActivity.class, add.getClass());
        return add;
    }

    /** Taps "add" on the company's row of the recommended (or searched) list. */
    protected static void addAccount(Activity add, String company) {
        clickInRow(add, R.id.recyclerView_recommendedCompanies, company, R.id.bound4);
    }

    /** From the program's start: types the credentials on the login screen and follows the next screen. */
    protected Activity logIn(String email, String password) {
        Activity login = start();
        type(login, R.id.editText_name, email);
        type(login, R.id.editText_password, password);
        click(login, R.id.bound2);
        return next(login);
    }

    /** The class name of the next screen the activity started, taken off the queue without launching it, or null. */
    protected static String startedScreen(Activity activity) {
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The row of the list whose texts include the given one, or null. */
    protected static View row(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (texts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** Clicks the view with the id inside the row of the list that shows the text. */
    protected static void clickInRow(Activity activity, int listId, String text, int id) {
        row(activity, listId, text).findViewById(id).performClick();
        settle();
    }

    /** The first view of the type in the activity's window. */
    protected static <T extends View> T viewOfType(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    /** The texts of the dialog shown last, or an empty list when none is showing. */
    protected static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

}
