/*
 * Covers the alert news list opened from a category card on the triggers screen, its ten-per-page
 * loading on scroll, and the companies filter opened from the menu, whose ticked choice reloads
 * the news. The steps come from AlertsJob. triggers goes through start and the dashboard drawer,
 * row scrolls to a list row and binds it, and fragment finds a shown fragment. Every count the
 * tests expect rests on the news seeded on the server.
 */
package com.elverel.app.jobs.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.alertfilter.AlertFilterFragment;
import com.elverel.app.ui.alertfilter.AlertNewsFragment;
import com.elverel.backend.StoredNews;
import com.elverel.genpact.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Alert news (an active trigger's card) with paging, and the companies filter it opens. */
public class AlertNewsTest extends AlertsJob {

    @Test
    public void anActiveCategorysCardOpensItsNewsAndScrollingLoadsTheNextPage() {
        // Twelve more Contoso earnings stories: fifteen in all, ten to a page.
        StoredNews.more(server, "5007", 9001, 12);
        Activity triggers = triggers();
        RecyclerView categories = TriggersTest.categories(triggers);
        // Card 3 is expected to belong to an inactive category, so clicking it must add no news
        // fragment.
        row(categories, 3).performClick();
        settle();
        assertNull("an inactive category's card opens nothing", fragment(triggers, AlertNewsFragment.class));

        // Card 5 is the Earnings category. Its fifteen stories load ten at a time: 10 at first, 15
        // after one scroll to the end.
        row(categories, 5).performClick();
        settle();
        RecyclerView news = news(triggers);
        assertTrue(texts(triggers).contains("Earnings"));
        assertEquals(10, news.getAdapter().getItemCount());
        assertEquals("Contoso reports record cloud revenue", texts(row(news, 0)).get(0));
        scrollToEnd(triggers, news);
        assertEquals(15, news.getAdapter().getItemCount());
        // A second scroll at the end must load nothing, so neither an empty page nor a duplicate
        // page is appended.
        scrollToEnd(triggers, news);
        assertEquals(15, news.getAdapter().getItemCount());
    }

    @Test
    public void theFilterListsTheUsersCompaniesAndDoneReloadsTheNewsForTheTickedOne() {
        Activity triggers = earnings();
        clickMenu(triggers, R.id.action_filter);
        RecyclerView companies = companies(triggers);
        // names collects every text of every row, so any extra text on a row would break this
        // exact list.
        assertEquals(List.of("Contoso Ltd", "Fabrikam Inc", "Northwind Traders", "Woodgrove Bank"), names(companies));
        // A lowercase query matches a capitalized name, which leaves a single company in the list.
        search(triggers, "cont");
        assertEquals(List.of("Contoso Ltd"), names(companies));
        // tap finds the name and clicks its nearest clickable parent, which ticks the row's
        // checkbox.
        tap(companies, "Contoso Ltd");
        clickMenu(triggers, R.id.action_done);

        RecyclerView news = news(triggers);
        assertEquals(1, news.getAdapter().getItemCount());
        assertEquals("Contoso reports record cloud revenue", texts(row(news, 0)).get(0));
        // Opened again, the filter shows the choice handed back.
        clickMenu(triggers, R.id.action_filter);
        // The filter is opened again and its list looked up anew; the one remaining row is
        // expected to be ticked.
        assertTrue(((CheckBox) row(companies(triggers), 0).findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void aTickedCompanyHiddenByTheSearchIsNotHandedBack() {
        Activity triggers = earnings();
        clickMenu(triggers, R.id.action_filter);
        RecyclerView companies = companies(triggers);
        // The first tick is then hidden by a second search. Only the tick still visible is handed
        // back, so the news shows one story of the second company, not stories of both.
        tap(companies, "Contoso Ltd");
        search(triggers, "wood");
        tap(companies, "Woodgrove Bank");
        clickMenu(triggers, R.id.action_done);
        RecyclerView news = news(triggers);
        assertEquals(1, news.getAdapter().getItemCount());
        assertEquals("Woodgrove Bank profit rises on lending growth", texts(row(news, 0)).get(0));
    }

    /** The triggers screen showing the Earnings news (demo's companies have three). */
    private Activity earnings() {
        Activity triggers = triggers();
        row(TriggersTest.categories(triggers), 5).performClick();
        settle();
        // This checks the precondition for the later counts: a change to the seeded earnings news
        // fails here first.
        assertEquals(3, news(triggers).getAdapter().getItemCount());
        return triggers;
    }

    private static RecyclerView news(Activity activity) {
        return fragment(activity, AlertNewsFragment.class).getView().findViewById(R.id.recyclerView_companyNews);
    }

    private static RecyclerView companies(Activity activity) {
        // The first RecyclerView in the filter fragment's view tree.
        return find(fragment(activity, AlertFilterFragment.class).getView(), RecyclerView.class);
    }

    private static void search(Activity activity, String text) {
        find(fragment(activity, AlertFilterFragment.class).getView(), EditText.class).setText(text);
        // settle lets the text-change handling filter the list before the list is read.
        settle();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.addAll(texts(row(list, i)));
        }
        return names;
    }

    /** Drags the list to its end, as a finger would, and lets the next page arrive. */
    private static void scrollToEnd(Activity activity, RecyclerView list) {
        // 100_000 pixels is far past the list's end, so one call reaches the last row. animate
        // then runs the scroll and the arrival of the next page.
        list.scrollBy(0, 100_000);
        animate(activity);
    }
}
