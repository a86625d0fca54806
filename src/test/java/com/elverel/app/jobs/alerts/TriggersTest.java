/*
 * Drives the triggers screen of AlertsFragment: each test reads the category rows of its list,
 * taps the per-row icon or the Edit and Done menu items, and then checks the toast, the categories
 * stored on the server account and the row texts. The same imageView_add icon follows a category
 * outside edit mode and ticks it for deletion inside it. Ticked categories are deleted only when
 * Done is pressed.
 */
package com.elverel.app.jobs.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.alertfilter.AlertsFragment;
import com.elverel.genpact.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Triggers (drawer → TRIGGERS): the alert categories with their counts, adding one, edit mode and delete. */
public class TriggersTest extends AlertsJob {

    @Test
    public void triggersListTheCategoriesWithTheirCountsAndTheAddIconFollowsOne() {
        Activity triggers = triggers();
        RecyclerView list = categories(triggers);
        // Eight rows are listed, whether their categories are followed or not.
        assertEquals(8, list.getAdapter().getItemCount());
        // demo follows 1, 2, 3 and 6; three stored articles of its companies are management changes.
        assertEquals(List.of("Management Change", "3 Articles"), texts(row(list, 0)));
        assertEquals(List.of("Funding"), texts(row(list, 2)));
        assertEquals(List.of("Product Launch"), texts(row(list, 3)));

        row(list, 3).findViewById(R.id.imageView_add).performClick();
        settle();
        assertEquals("Alert category added successfully.", ShadowToast.getTextOfLatestToast());
        // The new id is appended after the existing ones, so the stored order is the order of
        // following, not the row order.
        assertEquals(List.of("1", "2", "3", "6", "4"), server.account(EMAIL).alerts);
        assertEquals(List.of("Product Launch", "3 Articles"), texts(row(list, 3)));
    }

    @Test
    public void editModeDeletesTheTickedCategoriesOnDone() {
        Activity triggers = triggers();
        RecyclerView list = categories(triggers);
        clickMenu(triggers, R.id.action_edit);
        // Entering edit mode turns the menu item's title into Done; after Done it turns back to
        // Edit.
        assertTrue(texts(triggers).contains("Done"));
        // Funding and Earnings ticked, then Earnings unticked again: only Funding goes.
        row(list, 2).findViewById(R.id.imageView_add).performClick();
        row(list, 5).findViewById(R.id.imageView_add).performClick();
        row(list, 5).findViewById(R.id.imageView_add).performClick();
        settle();
        clickMenu(triggers, R.id.action_done);
        assertEquals("Alert category deleted successfully.", ShadowToast.getTextOfLatestToast());
        // Funding's id, 3, is the one removed; the remaining ids keep their order.
        assertEquals(List.of("1", "2", "6"), server.account(EMAIL).alerts);
        assertTrue(texts(triggers).contains("Edit"));
        // Ticking the Earnings row again unticked it, so it stays followed and still shows its
        // count.
        assertEquals(List.of("Earnings", "3 Articles"), texts(row(list, 5)));
    }

    @Test
    public void editModeWithNothingTickedDeletesNothingAndCardsOpenNoNews() {
        Activity triggers = triggers();
        RecyclerView list = categories(triggers);
        clickMenu(triggers, R.id.action_edit);
        row(list, 0).performClick();
        settle();
        // In edit mode, tapping a card opens no news, and this fragment lookup returns null rather
        // than failing when none is shown.
        assertNull(fragment(triggers, com.elverel.app.ui.alertfilter.AlertNewsFragment.class));
        clickMenu(triggers, R.id.action_done);
        // Done with nothing ticked shows no toast at all and leaves the stored list unchanged.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("1", "2", "3", "6"), server.account(EMAIL).alerts);
        assertTrue(texts(triggers).contains("Edit"));
    }

    static RecyclerView categories(Activity triggers) {
        return fragment(triggers, AlertsFragment.class).getView().findViewById(R.id.recyclerView_userAlerts);
    }
}
