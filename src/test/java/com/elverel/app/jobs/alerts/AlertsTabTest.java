/*
 * Opens the alerts tab (bottom bar position 1) on a fresh signed-in dashboard and checks the
 * notifications list. The tests cover its size and order, the filter drawer's company search and
 * topic choice, the empty state, opening an alert into a web page that marks it read, and sharing
 * it through a bottom sheet. The drawer's views are found through the parent of radioGroup1, and
 * bound3 applies the drawer's choice. Each count rests on the stories seeded on the server.
 */
package com.elverel.app.jobs.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.notifications.NotificationsFragment;
import com.elverel.app.ui.share.ShareFragment;
import com.elverel.app.ui.web.WebFragment;
import com.elverel.genpact.R;

import org.junit.Test;


/** The alerts tab: the user's push notifications, filtered by company or topic, opened, shared. */
public class AlertsTabTest extends AlertsJob {

    @Test
    public void alertsTabListsTheAlertsOfTheUsersCompaniesNewestFirst() {
        Activity dashboard = dashboard();
        openTab(dashboard, 1);
        View screen = fragment(dashboard, NotificationsFragment.class).getView();
        RecyclerView stories = screen.findViewById(R.id.recyclerView_widgetDetail);
        // demo follows four companies and the categories 1, 2, 3 and 6: nine stored stories match.
        assertEquals(9, stories.getAdapter().getItemCount());
        // Row 0 is the newest story, so its title fixes the ordering.
        assertTrue(texts(row(stories, 0)).contains("Woodgrove Bank CEO outlines digital strategy"));
    }

    @Test
    public void searchingACompanyInTheFilterAndApplyingShowsOnlyItsAlerts() {
        Activity dashboard = dashboard();
        openTab(dashboard, 1);
        View screen = fragment(dashboard, NotificationsFragment.class).getView();
        // The filter action is looked up on the dashboard, not in the fragment's view. animate
        // lets the drawer's opening run.
        dashboard.findViewById(R.id.action_filter).performClick();
        animate(dashboard);
        // radioButton1 switches the drawer to companies; the topic tests use radioButton2.
        screen.findViewById(R.id.radioButton1).performClick();
        settle();
        ((EditText) screen.findViewById(R.id.editText_searchCompany)).setText("north");
        settle();
        RecyclerView companies = screen.findViewById(R.id.recyclerView_filter_companies);
        // The search leaves one company, and applying it leaves that company's three stories.
        assertEquals(1, companies.getAdapter().getItemCount());
        screen.findViewById(R.id.bound3).performClick();
        settle();
        RecyclerView stories = screen.findViewById(R.id.recyclerView_widgetDetail);
        assertEquals(3, stories.getAdapter().getItemCount());
        assertTrue(texts(row(stories, 0)).contains("Northwind Traders"));
    }

    @Test
    public void topicsSelectAllTogglesEveryCategoryAndApplyingOneShowsOnlyItsAlerts() {
        Activity dashboard = dashboard();
        openTab(dashboard, 1);
        View screen = fragment(dashboard, NotificationsFragment.class).getView();
        dashboard.findViewById(R.id.action_filter).performClick();
        animate(dashboard);
        // The radio group's parent serves as the drawer, so the later lookups and taps stay inside
        // it.
        View drawer = (View) screen.findViewById(R.id.radioGroup1).getParent();
        drawer.findViewById(R.id.radioButton2).performClick();
        settle();
        RecyclerView topics = drawer.findViewById(R.id.recyclerView_filter);
        assertEquals(8, topics.getAdapter().getItemCount());

        // Unselect all gives 0 ticked, Select all gives all 8, and a second Unselect all clears
        // the way to tick a single topic.
        tap(drawer, "Unselect all");
        assertEquals(0, ticked(topics));
        tap(drawer, "Select all");
        assertEquals(8, ticked(topics));
        tap(drawer, "Unselect all");
        tap(topics, "Earnings");
        drawer.findViewById(R.id.bound3).performClick();
        settle();

        RecyclerView stories = screen.findViewById(R.id.recyclerView_widgetDetail);
        assertEquals(3, stories.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            // The first text of each story row is its topic, so all three stories are Earnings.
            assertEquals("Earnings", texts(row(stories, i)).get(0));
        }
    }

    @Test
    public void aTopicWithoutAlertsEmptiesTheListAndSaysSo() {
        Activity dashboard = dashboard();
        openTab(dashboard, 1);
        View screen = fragment(dashboard, NotificationsFragment.class).getView();
        dashboard.findViewById(R.id.action_filter).performClick();
        animate(dashboard);
        View drawer = (View) screen.findViewById(R.id.radioGroup1).getParent();
        drawer.findViewById(R.id.radioButton2).performClick();
        settle();
        tap(drawer, "Unselect all");
        // demo follows Funding, but none of its companies has funding news.
        tap(drawer.findViewById(R.id.recyclerView_filter), "Funding");
        drawer.findViewById(R.id.bound3).performClick();
        settle();
        // Applying a topic with no stories must empty the list and show the empty-state text.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView_widgetDetail)).getAdapter().getItemCount());
        assertTrue(texts(screen).contains("No alerts found"));
    }

    @Test
    public void openingAnAlertOpensItsArticleAndMarksItRead() {
        Activity dashboard = dashboard();
        openTab(dashboard, 1);
        RecyclerView stories = fragment(dashboard, NotificationsFragment.class).getView().findViewById(R.id.recyclerView_widgetDetail);
        // Colours are compared as ARGB ints, with the unread colour read from resources.
        int unread = dashboard.getColor(R.color.unread);
        assertEquals(unread, card(row(stories, 0)));
        row(stories, 0).performClick();
        settle();
        assertTrue(hosted((DashboardActivity) dashboard) instanceof WebFragment);

        // After going back, the list is looked up again. Then only the first card must turn white
        // while the second keeps the unread colour, so opening one alert marks only that one read.
        dashboard.onBackPressed();
        settle();
        stories = fragment(dashboard, NotificationsFragment.class).getView().findViewById(R.id.recyclerView_widgetDetail);
        assertEquals(dashboard.getColor(R.color.colorWhite), card(row(stories, 0)));
        assertEquals(unread, card(row(stories, 1)));
    }

    @Test
    public void sharingAnAlertOpensTheShareSheetWithItsArticle() {
        Activity dashboard = dashboard();
        openTab(dashboard, 1);
        NotificationsFragment alerts = fragment(dashboard, NotificationsFragment.class);
        RecyclerView stories = alerts.getView().findViewById(R.id.recyclerView_widgetDetail);
        row(stories, 0).findViewById(R.id.imageView_share).performClick();
        settle();
        // The share sheet is a child fragment of the alerts fragment, kept under the tag "share".
        // Its "param1" argument holds the shared text, which must carry both the title and the
        // link.
        ShareFragment sheet = (ShareFragment) alerts.getChildFragmentManager().findFragmentByTag("share");
        assertTrue(sheet.getDialog().isShowing());
        String article = sheet.getArguments().getString("param1");
        assertTrue(article, article.contains("Woodgrove Bank CEO outlines digital strategy")
                && article.contains("https://news.example/woodgrove-bank-ceo-outlines-digital-strategy"));
    }

    /**
     * row scrolls to each position first, so every checkbox is bound before it is read.
     */
    private static int ticked(RecyclerView list) {
        int ticked = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ticked += ((CheckBox) row(list, i).findViewById(R.id.checkbox)).isChecked() ? 1 : 0;
        }
        return ticked;
    }

    private static int card(View row) {
        // The card's background as one ARGB int: the default colour of its colour state list.
        return ((CardView) row.findViewById(R.id.imageView1)).getCardBackgroundColor().getDefaultColor();
    }
}
