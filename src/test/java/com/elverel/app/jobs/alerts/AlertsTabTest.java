package com.elverel.app.jobs.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.dashboard.notifications.NotificationsFragment;
import com.elverel.genpact.R;

import org.junit.Test;

/** The alerts tab: the user's push notifications, filtered by company through the filter drawer. */
public class AlertsTabTest extends AlertsJob {

    @Test
    public void alertsTabListsTheAlertsOfTheUsersCompaniesNewestFirst() {
        Activity dashboard = dashboard();
        openTab(dashboard, 1);
        View screen = fragment(dashboard, NotificationsFragment.class).getView();
        RecyclerView stories = screen.findViewById(R.id.recyclerView_widgetDetail);
        // demo follows four companies and the categories 1, 2, 3 and 6: nine stored stories match.
        assertEquals(9, stories.getAdapter().getItemCount());
        assertTrue(texts(row(stories, 0)).contains("Woodgrove Bank CEO outlines digital strategy"));
    }

    @Test
    public void searchingACompanyInTheFilterAndApplyingShowsOnlyItsAlerts() {
        Activity dashboard = dashboard();
        openTab(dashboard, 1);
        View screen = fragment(dashboard, NotificationsFragment.class).getView();
        dashboard.findViewById(R.id.action_filter).performClick();
        frames(dashboard);
        screen.findViewById(R.id.radioButton1).performClick();
        settle();
        ((EditText) screen.findViewById(R.id.editText_searchCompany)).setText("north");
        settle();
        RecyclerView companies = screen.findViewById(R.id.recyclerView_filter_companies);
        assertEquals(1, companies.getAdapter().getItemCount());
        screen.findViewById(R.id.bound3).performClick();
        settle();
        RecyclerView stories = screen.findViewById(R.id.recyclerView_widgetDetail);
        assertEquals(3, stories.getAdapter().getItemCount());
        assertTrue(texts(row(stories, 0)).contains("Northwind Traders"));
    }
}
