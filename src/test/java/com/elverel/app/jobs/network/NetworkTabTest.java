package com.elverel.app.jobs.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elverel.app.ViewIds;
import com.elverel.app.testing.AppTest;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.groupcreate.MyNetworkFragment;
import com.elverel.genpact.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My network: people, updates and groups; groups renamed, copied, deleted; a group created. */
public class NetworkTabTest extends AppTest {

    private DashboardActivity openTab() {
        storeSignedIn(EMAIL, PASSWORD);
        DashboardActivity dashboard = (DashboardActivity) follow(new Intent(app(), DashboardActivity.class));
        clickTab(dashboard, 4);
        return dashboard;
    }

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
    public void anUpdatesPersonNameOpensTheirProfile() {
        DashboardActivity dashboard = openTab();
        View network = hosted(dashboard).getView();
        ((TabLayout) network.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        row(network, "Great conversations at the summit today. - Maria Alvarez").findViewById(ViewIds.textView_aboutName).performClick();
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
    public void aGroupIsCopiedThenDeletedAfterConfirmation() {
        DashboardActivity dashboard = openTab();
        View groups = groupsTab(dashboard);
        row(groups, "Key buyers").findViewById(ViewIds.copy_action).performClick();
        settle();
        assertEquals(2, server.account(EMAIL).groups.size());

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
        assertEquals(2, server.account(EMAIL).groups.size());
        assertEquals("Partners", server.account(EMAIL).groups.get(1).name);
        assertEquals(java.util.List.of("301"), server.account(EMAIL).groups.get(1).members);
    }
}
