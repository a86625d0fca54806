/*
 * Exercises the dashboard's network tab: the people list, updates and groups under its inner
 * TabLayout, the people filter and search, group rename, copy, delete and undo, and group
 * creation. openTab signs in and selects tab 4; groupsTab switches the inner tabs to groups. Tests
 * act through rows, menu items and dialogs, then check the server's network and groups lists
 * alongside the views. The people filter is shared process-wide, so the tests that set it clear it
 * in a finally block.
 */
package com.elverel.app.jobs.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.elverel.app.ViewIds;
import com.elverel.app.testing.AppTest;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.groupcreate.MyNetworkFragment;
import com.elverel.genpact.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My network: people, updates and groups; groups renamed, copied, deleted; a group created. A tall screen lays out every row. */
@Config(qualifiers = "w400dp-h4000dp")
public class NetworkTabTest extends AppTest {

    /**
     * Stores the signed-in user before launch, so the dashboard opens logged in, then selects the
     * tab at index 4.
     */
    private DashboardActivity openTab() {
        storeSignedIn(EMAIL, PASSWORD);
        DashboardActivity dashboard = (DashboardActivity) follow(new Intent(app(), DashboardActivity.class));
        clickTab(dashboard, 4);
        return dashboard;
    }

    /**
     * Selects inner tab 2 and returns the whole network view, so rows on the groups page are found
     * through it.
     */
    private View groupsTab(DashboardActivity dashboard) {
        View network = hosted(dashboard).getView();
        ((TabLayout) network.findViewById(R.id.tab_layout)).getTabAt(2).select();
        settle();
        return network;
    }

    @Test
    public void peopleUpdatesAndGroupsShow() {
        DashboardActivity dashboard = openTab();
        assertTrue(hosted(dashboard) instanceof MyNetworkFragment);
        View network = hosted(dashboard).getView();
        assertNotNull(row(network, "Maria Alvarez"));
        View groups = groupsTab(dashboard);
        assertNotNull(row(groups, "Key buyers"));
    }

    /**
     * The filter button starts a separate FrameActivity, and one of its fragments is the people
     * filter.
     */
    @Test
    public void theFilterOpensThePeopleFilter() {
        DashboardActivity dashboard = openTab();
        hosted(dashboard).getView().findViewById(R.id.action_filter).performClick();
        settle();
        Activity filter = next(dashboard);
        assertEquals(com.elverel.app.ui.dashboard.FrameActivity.class, filter.getClass());
        assertTrue(((com.elverel.app.ui.dashboard.FrameActivity) filter).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.elverel.app.ui.dashboard.groupcreate.PeopleSearch));
    }

    @Test
    public void aPersonaPickedInTheFilterNarrowsThePeople() {
        storeSignedIn(EMAIL, PASSWORD);
        // Keeps the ActivityController, so the dashboard can be paused and resumed after the
        // filter activity finishes.
        org.robolectric.android.controller.ActivityController<DashboardActivity> shown = org.robolectric.Robolectric.buildActivity(DashboardActivity.class).setup();
        settle();
        DashboardActivity dashboard = shown.get();
        clickTab(dashboard, 4);
        hosted(dashboard).getView().findViewById(R.id.action_filter).performClick();
        settle();
        Activity filter = next(dashboard);
        try {
            clickText(filter.getWindow().getDecorView(), "Analyst");
            click(filter, R.id.create_action);
            assertTrue(filter.isFinishing());
            // Resuming makes the network list read the applied filter again; after that only
            // people with the picked persona remain.
            shown.pause().resume();
            settle();
            View network = hosted(dashboard).getView();
            assertNotNull(row(network, "Ethan Brooks"));
            assertNull(row(network, "Maria Alvarez"));
        } finally {
            com.elverel.app.ui.dashboard.groupcreate.PeopleSearch.Companion.setSearch(""); // the filter is kept process-wide
        }
    }

    @Test
    public void theSearchAndFilterComeBackAfterTheGroupsTab() {
        DashboardActivity dashboard = openTab();
        View network = groupsTab(dashboard);
        ((TabLayout) network.findViewById(R.id.tab_layout)).getTabAt(0).select();
        settle();
        assertEquals(View.VISIBLE, network.findViewById(R.id.search_people1).getVisibility());
        assertEquals(View.VISIBLE, network.findViewById(R.id.action_filter).getVisibility());
    }

    @Test
    public void aPersonaTickedButNotAppliedIsNotKept() {
        DashboardActivity dashboard = openTab();
        View button = hosted(dashboard).getView().findViewById(R.id.action_filter);
        try {
            button.performClick();
            settle();
            Activity filter = next(dashboard);
            clickText(filter.getWindow().getDecorView(), "Analyst");
            click(filter, R.id.create_action);

            button.performClick();
            settle();
            filter = next(dashboard);
            clickText(filter.getWindow().getDecorView(), "Driver");
            click(filter, R.id.cancel_action);
            assertTrue(filter.isFinishing());

            button.performClick();
            settle();
            View filters = next(dashboard).getWindow().getDecorView();
            assertTrue(((CheckBox) row(filters, "Analyst").findViewById(R.id.checkbox)).isChecked());
            assertFalse(((CheckBox) row(filters, "Driver").findViewById(R.id.checkbox)).isChecked());
        } finally {
            com.elverel.app.ui.dashboard.groupcreate.PeopleSearch.Companion.setSearch(""); // the filter is kept process-wide
        }
    }

    @Test
    public void anUpdatesPersonNameOpensTheirProfile() {
        DashboardActivity dashboard = openTab();
        View network = hosted(dashboard).getView();
        ((TabLayout) network.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        assertFalse(texts(network).contains(dashboard.getString(R.string.follow_people_to_see_their_updates)));
        View post = row(network, "Great conversations at the summit today. - Maria Alvarez");
        assertEquals("Maria Alvarez", ((TextView) post.findViewById(ViewIds.textView_aboutName)).getText().toString());
        assertEquals("@mariaalvarez", ((TextView) post.findViewById(ViewIds.textView_handler)).getText().toString());
        post.findViewById(ViewIds.textView_aboutName).performClick();
        settle();
        assertTrue(hosted(dashboard) instanceof com.elverel.app.ui.profile.FragmentRouter);
    }

    @Test
    public void aGroupIsRenamedButNotToAnEmptyName() {
        DashboardActivity dashboard = openTab();
        View groups = groupsTab(dashboard);
        row(groups, "Key buyers").findViewById(ViewIds.rename_action).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("");
        dialog.findViewById(R.id.ok_listener).performClick();
        settle();
        assertTrue(dialog.isShowing());
        assertEquals("Key buyers", server.account(EMAIL).groups.get(0).name);

        ((EditText) dialog.findViewById(R.id.editText)).setText("Top buyers");
        dialog.findViewById(R.id.ok_listener).performClick();
        settle();
        assertEquals("Top buyers", server.account(EMAIL).groups.get(0).name);
        assertNotNull(row(groups, "Top buyers"));
    }

    @Test
    public void aGroupIsCopiedThenDeletedAfterConfirmation() throws Exception {
        DashboardActivity dashboard = openTab();
        View groups = groupsTab(dashboard);
        row(groups, "Key buyers").findViewById(ViewIds.copy_action).performClick();
        settle();
        assertEquals(2, server.account(EMAIL).groups.size());
        assertNotNull(row(groups, "Key buyers"));

        forgetEarlierSnackbars(); // the copy's snackbar would hold the Undo snackbar back until it times out
        row(groups, "Copy of Key buyers").findViewById(ViewIds.delete_action).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok_listener).performClick();
        settle();
        assertEquals(1, server.account(EMAIL).groups.size());

        clickText(dashboard.getWindow().getDecorView(), "Undo");
        assertEquals(2, server.account(EMAIL).groups.size());
    }

    @Test
    public void createGroupRefusesAllThenCreates() {
        DashboardActivity dashboard = openTab();
        hosted(dashboard).getView().findViewById(R.id.add_group).performClick();
        settle();
        Activity create = next(dashboard);
        type(create, R.id.group_name, "All");
        click(create, R.id.create_action);
        assertEquals(1, server.account(EMAIL).groups.size());
        assertTrue(texts(create).contains(create.getString(R.string.enterValidGroupName)));

        type(create, R.id.group_name, "Partners");
        row(create.findViewById(R.id.people_list), "Maria Alvarez").performClick();
        settle();
        click(create, R.id.create_action);
        assertTrue(create.isFinishing());
        assertEquals(2, server.account(EMAIL).groups.size());
        assertEquals("Partners", server.account(EMAIL).groups.get(1).name);
        assertEquals(java.util.List.of("301"), server.account(EMAIL).groups.get(1).members);
    }

    @Test
    public void editModeRemovesTheSelectedPeople() {
        DashboardActivity dashboard = openTab();
        assertTrue(texts(dashboard).contains("BUYERS (4)"));
        View network = hosted(dashboard).getView();
        clickMenu(dashboard, R.id.action_edit);
        clickMenu(dashboard, R.id.action_done);
        assertEquals(4, server.account(EMAIL).network.size());

        clickMenu(dashboard, R.id.action_edit);
        row(network, "Maria Alvarez").performClick();
        settle();
        assertTrue(hosted(dashboard) instanceof MyNetworkFragment);
        clickMenu(dashboard, R.id.action_done);
        assertEquals(java.util.List.of("303", "306", "308"), server.account(EMAIL).network);
        assertEquals(java.util.List.of("303"), server.account(EMAIL).groups.get(0).members);
    }

    @Test
    public void aPersonOpensTheirProfile() {
        DashboardActivity dashboard = openTab();
        row(hosted(dashboard).getView(), "Maria Alvarez").performClick();
        settle();
        assertTrue(hosted(dashboard) instanceof com.elverel.app.ui.profile.FragmentRouter);
    }

    @Test
    public void peopleSearchNarrowsTheListAndClearingRestoresIt() {
        DashboardActivity dashboard = openTab();
        View network = hosted(dashboard).getView();
        EditText search = network.findViewById(R.id.search_people1);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertNotNull(row(network, "Maria Alvarez"));

        search.setText("Priya");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertNotNull(row(network, "Priya Natarajan"));
        assertNull(row(network.findViewById(R.id.people_list), "Maria Alvarez")); // the updates, not searched yet, name her too

        // No one matches: the no-match state, not the first-run welcome.
        search.setText("Nobody");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(texts(network).contains(dashboard.getString(R.string.find_people_you_want_to_follow)));
        assertFalse(texts(network).contains(dashboard.getString(R.string.welcome_to_my_network)));

        // Clearing the text restores the list without an editor action, so the reload is driven by
        // the text change alone.
        search.setText("");
        settle();
        assertNotNull(row(network, "Maria Alvarez"));
    }

    @Test
    public void updateLinksOpenTheirPages() {
        DashboardActivity dashboard = openTab();
        View network = hosted(dashboard).getView();
        ((TabLayout) network.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        View post = row(network, "Great conversations at the summit today. #RetailSummit @priyan https://summit.example/retail - Priya Natarajan");
        TextView text = post.findViewById(R.id.textView_description);

        tapLink(text, "@priyan");
        assertEquals("https://www.twitter.com/priyan", shadowOf(dashboard).getNextStartedActivity().getDataString());
        tapLink(text, "#RetailSummit");
        assertEquals("https://www.twitter.com/hashtag/RetailSummit", shadowOf(dashboard).getNextStartedActivity().getDataString());
        post.findViewById(ViewIds.textView_handler).performClick();
        assertEquals("https://www.twitter.com/priyan", shadowOf(dashboard).getNextStartedActivity().getDataString());

        tapLink(text, "https://summit.example/retail");
        assertTrue(hosted(dashboard) instanceof com.elverel.app.ui.web.WebFragment);
    }

    /**
     * Scans the text's clickable spans, clicks the first one whose covered text equals the link
     * exactly, and fails, listing the whole text, when none matches.
     */
    private static void tapLink(TextView view, String link) {
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (link.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                span.onClick(view);
                settle();
                return;
            }
        }
        throw new AssertionError("no link " + link + " in " + text);
    }

    @Test
    public void anOpenedGroupShowsItsPeopleAndTakesMoreFromSearch() {
        DashboardActivity dashboard = openTab();
        Fragment main = hosted(dashboard);
        row(groupsTab(dashboard), "Key buyers").findViewById(ViewIds.itemLayout).performClick();
        settle();
        assertTrue(hosted(dashboard) instanceof MyNetworkFragment && hosted(dashboard) != main);
        assertTrue(texts(dashboard).contains("Key buyers (2)"));
        View group = hosted(dashboard).getView();
        assertNotNull(row(group, "Priya Natarajan"));
        assertNull(row(group, "Daniel Okafor"));

        group.findViewById(R.id.search_people).performClick();
        Activity search = next(dashboard);
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("Sofia", true);
        waitFor(() -> row(search.getWindow().getDecorView(), "Sofia Rossi"));
        settle();
        row(search.getWindow().getDecorView(), "Sofia Rossi").findViewById(R.id.imageView_add).performClick();
        settle();
        assertEquals(java.util.List.of("301", "303", "307"), server.account(EMAIL).groups.get(0).members);

        dashboard.onBackPressed();
        settle();
        assertTrue(hosted(dashboard) == main);
    }
}
