package com.elverel.app.jobs.notes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.jobs.settings.SettingsJobTest;
import com.elverel.app.ui.search.SearchDetailActivity;

import org.junit.Test;

import java.util.List;

/** Notes, saved articles and usage, opened as the drawer opens them. */
public class NotesJobsTest extends SettingsJobTest {

    /** The drawer's rows start the detail screen with these extras. */
    private Activity fromDrawer(int type, String title) {
        storeSignedIn(EMAIL, PASSWORD);
        return follow(new Intent(app(), SearchDetailActivity.class).putExtra("type", type).putExtra("title", title));
    }

    @Test
    public void notesByCategoryFilterAndOpen() {
        Activity screen = fromDrawer(13, "Notes");
        List<String> shown = texts(screen);
        assertTrue(shown.contains("General Notes"));
        assertTrue(shown.contains("Northwind Traders"));
        assertTrue(shown.contains("1 Note"));

        EditText filter = first(screen.getWindow().getDecorView(), EditText.class);
        filter.setText("North");
        settle();
        assertFalse(texts(screen).contains("General Notes"));
        assertTrue(texts(screen).contains("Northwind Traders"));

        rowWith(screen.getWindow().getDecorView(), "Northwind Traders").performClick();
        settle();
        assertTrue(texts(screen).contains("10 Jan"));
    }

    @Test
    public void savedArticleIsUnsavedInEditMode() {
        Activity screen = fromDrawer(12, "Bookmarked Articles");
        List<String> shown = texts(screen);
        assertTrue(shown.contains("TOTAL: 1"));
        assertTrue(shown.contains("Northwind beats quarterly earnings estimates"));

        withText(screen.getWindow().getDecorView(), "Edit").performClick();
        settle();
        assertTrue(texts(screen).contains("Done"));
        View row = rowWith(screen.getWindow().getDecorView(), "Northwind beats quarterly earnings estimates");
        row.findViewById(com.elverel.genpact.R.id.imageView_delete).performClick();
        settle();
        assertTrue(server.account(EMAIL).bookmarks.isEmpty());
    }

    @Test
    public void usageShowsUsedAndRemainingAndBuyOpensPlans() {
        Activity screen = fromDrawer(15, "USAGE");
        List<String> shown = texts(screen);
        assertTrue(shown.contains("Enterprise"));
        assertTrue(shown.contains("50 "));
        assertTrue(shown.contains("49 "));

        withText(screen.getWindow().getDecorView(), "Buy bundles").performClick();
        settle();
        Intent plans = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertTrue(plans.getComponent().getClassName().endsWith("ProfileBundlesActivity"));
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    private static View rowWith(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible text view showing exactly this text, or null. */
    private static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
