/*
 * Drives the notes, bookmarked-articles and usage screens end to end against the test server's
 * account data. Each test starts signed in and opens one drawer row through fromDrawer. Notes
 * built by note and addNotes all belong to the Northwind Traders company group, so every notes
 * test reaches them by tapping that one category. Pages pushed inside a detail screen live in a
 * nested fragment host, so top, list, titles, openNote and typeIn find the current page through it
 * rather than through the activity. The local helpers settle after each tap or edit so the next
 * assertion sees the updated views.
 */
package com.elverel.app.jobs.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.jobs.dashboard.DashboardJobTest;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.notes.NoteDetailFragment;
import com.elverel.app.ui.notes.NoteNavigator;
import com.elverel.app.ui.profile.FragmentRouter;
import com.elverel.app.ui.usage.UsageListFragment;
import com.elverel.app.ui.web.WebFragment;
import com.elverel.genpact.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Notes, saved articles and usage, opened from the drawer of the program's start. */
public class NotesJobsTest extends DashboardJobTest {

    /** Starts the program signed in and taps the drawer row, which opens its detail screen. */
    private Activity fromDrawer(String row) {
        DashboardActivity dashboard = dashboard();
        clickText(drawer(dashboard), row);
        // Returns the screen the drawer tap started, which is the one each test then drives.
        return next(dashboard);
    }

    @Test
    public void notesByCategoryFilterAndOpen() {
        Activity screen = fromDrawer("NOTES");
        List<String> shown = texts(screen);
        // The category list shows one row per note group with its count; the seeded account has
        // one Northwind Traders note, hence 1 Note.
        assertTrue(shown.contains("General Notes"));
        assertTrue(shown.contains("Northwind Traders"));
        assertTrue(shown.contains("1 Note"));

        // Filtering on part of the category name hides General Notes and keeps the matching row.
        typeIn(screen, R.id.editText_searchNote, "North");
        assertFalse(texts(screen).contains("General Notes"));
        assertTrue(texts(screen).contains("Northwind Traders"));

        clickText(decor(screen), "Northwind Traders");
        // Opening a category pushes the detail page; its first row shows the seeded note's date in
        // bound3 and its entity name in bound4.
        assertTrue(top(screen) instanceof NoteDetailFragment);
        assertTrue(texts(screen).contains("10 Jan"));
        View row = list(screen).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("10 Jan", ((TextView) row.findViewById(R.id.bound3)).getText().toString());
        assertEquals("Northwind Traders", ((TextView) row.findViewById(R.id.bound4)).getText().toString());
    }

    @Test
    public void noteDetailFiltersByKeywordAndSortsByDateTagOrAlertDate() {
        addNotes();
        Activity screen = fromDrawer("NOTES");
        assertTrue(texts(screen).contains("3 Notes"));
        clickText(decor(screen), "Northwind Traders");

        // The default order is newest note date first: Store visit (20 Jan) comes before Q1
        // pipeline (5 Jan), and titles ignores the seeded note.
        assertEquals(List.of("Store visit", "Q1 pipeline"), titles(screen));
        // The second radio button sorts by tag: a-budget comes before b-visit, so Q1 pipeline
        // moves first.
        tap(top(screen).getView().findViewById(R.id.radioButton2));
        assertEquals(List.of("Q1 pipeline", "Store visit"), titles(screen));
        // The third radio button sorts by alert date, earliest first: 1 Feb before 1 Mar puts
        // Store visit first again.
        tap(top(screen).getView().findViewById(R.id.radioButton3));
        assertEquals(List.of("Store visit", "Q1 pipeline"), titles(screen));

        // The keyword matches regardless of case, since STORE still finds Store visit.
        typeIn(screen, R.id.editText_searchNote, "STORE");
        assertEquals(List.of("Store visit"), titles(screen));
        // A keyword matching nothing empties the list, and clearing it brings back all three
        // notes, the seeded one and the two added.
        typeIn(screen, R.id.editText_searchNote, "nothing like it");
        assertEquals(0, list(screen).getAdapter().getItemCount());
        typeIn(screen, R.id.editText_searchNote, "");
        assertEquals(3, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void noteDetailKeepsItsSortWhenTheKeywordIsCleared() {
        addNotes();
        Activity screen = fromDrawer("NOTES");
        clickText(decor(screen), "Northwind Traders");
        // The sort is chosen before the filtering here, so the alert-date order must survive a
        // keyword being typed and then cleared.
        tap(top(screen).getView().findViewById(R.id.radioButton3));
        typeIn(screen, R.id.editText_searchNote, "S");
        typeIn(screen, R.id.editText_searchNote, "");
        assertEquals(List.of("Store visit", "Q1 pipeline"), titles(screen));
    }

    @Test
    public void noteEditorShowsANoonAlertAsPm() {
        // An alert at 12:30 must read as 12:30 PM on the editor's 12-hour clock, not as AM.
        server.account(EMAIL).notes.add(note("n-13", "Noon call", "Call at noon.", "c-noon", "2025-01-22 10:00:00", "2025-02-03 12:30:00"));
        Activity screen = fromDrawer("NOTES");
        clickText(decor(screen), "Northwind Traders");
        openNote(screen, "Noon call");
        List<String> shown = texts(top(screen).getView());
        // The shown list is passed as the assertion message so that a failure prints what the
        // editor displayed.
        assertTrue(shown.toString(), shown.contains("Feb 03 2025 12:30 PM"));
    }

    @Test
    public void noteEditorUpdatesDeletesAndRefusesABlankOrGoneNote() {
        addNotes();
        Activity screen = fromDrawer("NOTES");
        clickText(decor(screen), "Northwind Traders");
        openNote(screen, "Store visit");
        // Tapping a note row opens the editor page, which shows the note text in bound6.
        assertTrue(top(screen) instanceof NoteNavigator);
        EditText text = top(screen).getView().findViewById(R.id.bound6);
        assertEquals("Check the new store layout.", text.getText().toString());

        // Whitespace-only text counts as blank: saving shows note_empty, keeps the editor open and
        // leaves the stored note unchanged.
        text.setText(" ");
        clickMenu(screen, R.id.action_save);
        assertEquals(screen.getString(R.string.note_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(top(screen) instanceof NoteNavigator);
        assertEquals("Check the new store layout.", stored("n-11").get("note").getAsString());

        // A real change is written to the server and pops back to the detail page.
        text.setText("Visit the Chicago store first.");
        clickMenu(screen, R.id.action_save);
        assertEquals("Note Updated.", ShadowToast.getTextOfLatestToast());
        assertTrue(top(screen) instanceof NoteDetailFragment);
        assertEquals("Visit the Chicago store first.", stored("n-11").get("note").getAsString());

        // Deleting removes n-12 from the account's notes, so stored returns null for it.
        openNote(screen, "Q1 pipeline");
        clickMenu(screen, R.id.action_delete);
        assertEquals("Note Deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, stored("n-12"));
        assertTrue(top(screen) instanceof NoteDetailFragment);

        // The detail list keeps the notes it was opened with; saving the deleted one is refused.
        openNote(screen, "Q1 pipeline");
        clickMenu(screen, R.id.action_save);
        assertEquals("Note not found", ShadowToast.getTextOfLatestToast());
        assertTrue(top(screen) instanceof NoteNavigator);
    }

    @Test
    public void aNoteWrittenOnAnArticleIsInsertedAndCounted() {
        // From a bookmarked article, action_note opens the note editor over the article page.
        DashboardActivity dashboard = dashboard();
        clickText(drawer(dashboard), "BOOKMARKED ARTICLES");
        Activity screen = next(dashboard);
        clickText(decor(screen), "Northwind beats quarterly earnings estimates");
        clickMenu(screen, R.id.action_note);
        assertTrue(top(screen) instanceof NoteNavigator);
        // bound6 takes the note text and bound4 its tags.
        typeIn(screen, R.id.bound6, "Ask about the earnings call.");
        typeIn(screen, R.id.bound4, "earnings");
        clickMenu(screen, R.id.action_save);
        assertEquals("Note Saved.", ShadowToast.getTextOfLatestToast());
        assertTrue(top(screen) instanceof WebFragment);

        // The new note is the last one appended to the account, and its entity name is the
        // article's title.
        List<JsonObject> notes = server.account(EMAIL).notes;
        JsonObject saved = notes.get(notes.size() - 1);
        assertEquals("Ask about the earnings call.", saved.get("note").getAsString());
        assertEquals("earnings", saved.get("notetags").getAsString());
        assertEquals("Northwind beats quarterly earnings estimates", saved.get("entityname").getAsString());

        // The seeded note plus this one gives 2 Notes in the category list.
        clickText(drawer(dashboard), "NOTES");
        assertTrue(texts(next(dashboard)).contains("2 Notes"));
    }

    @Test
    public void savedArticleIsUnsavedInEditMode() {
        Activity screen = fromDrawer("BOOKMARKED ARTICLES");
        List<String> shown = texts(screen);
        // The seeded account has one bookmark, hence TOTAL: 1.
        assertTrue(shown.contains("TOTAL: 1"));
        assertTrue(shown.contains("Northwind beats quarterly earnings estimates"));

        View row = row(decor(screen), "Northwind beats quarterly earnings estimates");
        // Outside edit mode the delete icon does nothing, and the bookmark stays on the server.
        tap(row.findViewById(R.id.imageView_delete));
        assertFalse(server.account(EMAIL).bookmarks.isEmpty());

        // Tapping Edit turns the button into Done and makes the same icon remove the bookmark.
        clickText(decor(screen), "Edit");
        assertTrue(texts(screen).contains("Done"));
        row = row(decor(screen), "Northwind beats quarterly earnings estimates");
        tap(row.findViewById(R.id.imageView_delete));
        assertTrue(server.account(EMAIL).bookmarks.isEmpty());
    }

    @Test
    public void savedArticleOpensItsPage() {
        Activity screen = fromDrawer("BOOKMARKED ARTICLES");
        clickText(decor(screen), "Northwind beats quarterly earnings estimates");
        assertTrue(top(screen) instanceof WebFragment);
        // The article page loads the article's address in its WebView, which is read back through
        // the Robolectric shadow.
        android.webkit.WebView page = find(top(screen).getView(), android.webkit.WebView.class);
        assertEquals("https://news.example/northwind-beats-quarterly-earnings-estimates",
                org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
    }

    /** A saved article opens showing Saved; tapping Saved removes the bookmark and Save shows again. */
    @Test
    public void savedArticleOpensSavedAndSavedUnsavesIt() {
        Activity screen = fromDrawer("BOOKMARKED ARTICLES");
        clickText(decor(screen), "Northwind beats quarterly earnings estimates");
        // The page's bookmark action reads Saved for an article that is already bookmarked, and
        // Save once the bookmark is removed.
        assertTrue(texts(screen).contains("Saved"));
        clickMenu(screen, R.id.action_bookmark);
        assertTrue(server.account(EMAIL).bookmarks.isEmpty());
        assertTrue(texts(screen).contains("Save"));
    }

    @Test
    public void usageShowsUsedAndRemainingAndBuyOpensPlans() {
        Activity screen = fromDrawer("USAGE");
        List<String> shown = texts(screen);
        assertTrue(shown.contains("Enterprise"));
        // The usage figures carry a trailing space, so the exact strings compared include it.
        assertTrue(shown.contains("50 "));
        assertTrue(shown.contains("49 "));

        clickText(decor(screen), "Buy bundles");
        // Buy bundles starts the plans screen, which is checked only by the class name of the
        // started intent.
        Intent plans = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertTrue(plans.getComponent().getClassName().endsWith("ProfileBundlesActivity"));
    }

    @Test
    public void usageDetailsPageOnScrollAndAPersonOpensTheProfile() {
        // Eleven more viewed profiles raise the usage, so the remaining count drops from 49 to 38.
        String[] people = {"302", "303", "304", "305", "306", "307", "308", "309", "310", "311", "312"};
        for (String person : people) {
            JsonObject view = new JsonObject();
            view.addProperty("personid", person);
            view.addProperty("date", "2025-01-09 10:00:00");
            server.account(EMAIL).viewedProfiles.add(view);
        }
        Activity screen = fromDrawer("USAGE");
        assertTrue(texts(screen).toString(), texts(screen).contains("38 "));
        clickText(decor(screen), "Usage details");
        assertTrue(top(screen) instanceof UsageListFragment);

        RecyclerView list = list(screen);
        // The details list loads ten rows first; scrolling to the end loads the next page, giving
        // 12, the eleven added plus one already on the account.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100_000);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
        // Further scrolls past the end add nothing once every view is loaded.
        list.scrollBy(0, 100_000);
        settle();
        list.scrollBy(0, 100_000);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());

        // Tapping a person row opens the profile page, a FragmentRouter.
        clickText(decor(screen), "Maria Alvarez");
        assertTrue(top(screen) instanceof FragmentRouter);
    }

    /** Two more notes about Northwind Traders, besides the seeded one (10 Jan, tag follow-up, no alert). */
    private static void addNotes() {
        server.account(EMAIL).notes.add(note("n-11", "Store visit", "Check the new store layout.", "b-visit", "2025-01-20 10:00:00", "2025-02-01 09:00:00"));
        server.account(EMAIL).notes.add(note("n-12", "Q1 pipeline", "Size the Q1 deals.", "a-budget", "2025-01-05 10:00:00", "2025-03-01 09:00:00"));
    }

    /**
     * Builds a note as the server stores it; every note is grouped under company 101, Northwind
     * Traders, so all of them land in one category.
     */
    private static JsonObject note(String id, String entity, String text, String tags, String date, String alert) {
        JsonObject note = new JsonObject();
        note.addProperty("noteid", id);
        note.addProperty("entityname", entity);
        note.addProperty("note", text);
        note.addProperty("notetags", tags);
        note.addProperty("notedate", date);
        note.addProperty("notealertdate", alert);
        note.addProperty("notegrouptype", "Company");
        note.addProperty("notegroupid", "101");
        note.addProperty("notegroupname", "Northwind Traders");
        note.addProperty("noteentityid", "101");
        return note;
    }

    /**
     * Looks up a note by id in the server's account; null means it is not stored, which is how the
     * tests check a deletion.
     */
    private static JsonObject stored(String id) {
        for (JsonObject note : server.account(EMAIL).notes) {
            if (note.get("noteid").getAsString().equals(id)) {
                return note;
            }
        }
        return null;
    }

    /** The fragment on top of the detail screen's host. */
    private static Fragment top(Activity screen) {
        // The activity hosts a fragment in hosted_fragment, and that fragment's child manager
        // holds the current page under the same id, so both lookups are needed to reach it.
        Fragment host = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.hosted_fragment);
        return host.getChildFragmentManager().findFragmentById(R.id.hosted_fragment);
    }

    private static RecyclerView list(Activity screen) {
        // Returns the first RecyclerView in the current page.
        return find(top(screen).getView(), RecyclerView.class);
    }

    /** The titles of the added notes, in the order the list shows them. */
    private static List<String> titles(Activity screen) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = list(screen);
        // Each position is scrolled to and settled before its view holder is read, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            for (String text : texts(list.findViewHolderForAdapterPosition(i).itemView)) {
                // Only the two added titles are kept, so the seeded note's position never affects
                // the compared order.
                if (text.equals("Store visit") || text.equals("Q1 pipeline")) {
                    titles.add(text);
                }
            }
        }
        return titles;
    }

    /** Scrolls the note list to the row with this title and taps it. */
    private static void openNote(Activity screen, String title) {
        RecyclerView list = list(screen);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(title)) {
                tap(row);
                return;
            }
        }
        // Fails the test when no row shows the title.
        throw new AssertionError("no note " + title);
    }

    /** Types into the top screen's field (screens below it keep their views in the host). */
    private static void typeIn(Activity screen, int id, String text) {
        ((EditText) top(screen).getView().findViewById(id)).setText(text);
        // Settling lets any filtering triggered by the change reach the list before the caller
        // asserts.
        settle();
    }

    private static View decor(Activity screen) {
        // Searching from the decor view covers the whole window, including the toolbar and the
        // hosted pages.
        return screen.getWindow().getDecorView();
    }

    private static void tap(View view) {
        // Clicks the view directly, then settles so that its effects are visible.
        view.performClick();
        settle();
    }
}
