/*
 * Checks the home tab's digest: its section strip, the cached digest, pull-to-refresh, scrolling
 * to a section, the filter drawer and the pulse heat map. The filter test relies on the app
 * sending only the filters the user changed, so each step's expected stories follow from all
 * earlier choices, not just the latest one. Every test starts from dashboard() with the seeded
 * demo data and reads what is shown through texts().
 */
package com.elverel.app.jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.PopupActivity;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment;
import com.elverel.app.ui.dashboard.digest.DigestFragment;
import com.elverel.genpact.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.List;

/** Job 3: the daily digest and its pulse. */
public class DigestTest extends DashboardJobTest {

    @Test
    public void digestShowsSectionsWithPulseCachesAndRefreshes() {
        DashboardActivity dashboard = dashboard();
        // The strip's tabs appear in the same order as the digest's sections.
        assertEquals(List.of("Top Stories", "PULSE", "My Accounts", "Executives", "Videos", "Retail", "Software", "Cloud Services", "Social"),
                texts(dashboard.findViewById(R.id.tabs_main)));
        assertTrue(texts(dashboard.findViewById(R.id.recyclerView_digest)).contains("Contoso reports record cloud revenue"));
        // After loading, the digest is kept in the preferences of the activity, which is a
        // PopupActivity.
        assertNotNull(((PopupActivity) dashboard).getPreferences().getDigest());

        SwipeRefreshLayout swipe = dashboard.findViewById(R.id.swipeRefreshLayout_digest);
        // Set by hand so the later check shows that onRefresh() turns the spinner off when the
        // reload ends.
        swipe.setRefreshing(true);
        ((DigestFragment) hosted(dashboard, 0)).onRefresh();
        settle();
        assertFalse(swipe.isRefreshing());
        // The headline is still listed after the reload.
        assertTrue(texts(dashboard.findViewById(R.id.recyclerView_digest)).contains("Contoso reports record cloud revenue"));
    }

    @Test
    public void sectionStripScrollsToItsSection() {
        DashboardActivity dashboard = dashboard();
        TabLayout strip = dashboard.findViewById(R.id.tabs_main);
        // Tab 4 is Videos, the fifth label in the strip order checked above.
        strip.getTabAt(4).select();
        animate(dashboard);
        RecyclerView list = dashboard.findViewById(R.id.recyclerView_digest);
        // Strip index and list position match: selecting tab 4 puts row 4 at the top, and its
        // first text is the section title.
        assertEquals(4, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("Videos", texts(list).get(0));
    }

    @Test
    public void filterDrawerReloadsWithTheChosenFilterAndRefusesNone() {
        DashboardActivity dashboard = dashboard();
        shadowOf(dashboard).clickMenuItem(R.id.action_filter);
        animate(dashboard);
        // The filter list's parent also holds the apply button, so clickText searches both from
        // there.
        View filters = (View) dashboard.findViewById(R.id.recyclerView_filter).getParent();

        // Applying with no category ticked is refused and shows the please-select message.
        clickText(filters, dashboard.getString(R.string.apply));
        assertTrue(texts(dashboard).contains(dashboard.getString(R.string.pleaseSelectAfilter)));

        clickText(filters, "Management Change");
        clickText(filters, dashboard.getString(R.string.apply));
        List<String> stories = texts(dashboard.findViewById(R.id.recyclerView_digest));
        // With only Management Change ticked, the Fabrikam appointment shows and the earnings
        // story is gone.
        assertTrue(stories.toString(), stories.contains("Fabrikam appoints Laura Kim as COO"));
        assertFalse(stories.toString(), stories.contains("Contoso reports record cloud revenue"));

        // The app sends only the filters it changed: a second category adds to the first...
        animate(dashboard);
        shadowOf(dashboard).clickMenuItem(R.id.action_filter);
        animate(dashboard);
        // Ticking Earnings sends only that change, yet both categories' stories now show.
        clickText(filters, "Earnings");
        clickText(filters, dashboard.getString(R.string.apply));
        stories = texts(dashboard.findViewById(R.id.recyclerView_digest));
        assertTrue(stories.toString(), stories.containsAll(List.of("Fabrikam appoints Laura Kim as COO", "Contoso reports record cloud revenue")));

        // ...unticking one of the two keeps the other, and a refresh (no filter sent) keeps the choice.
        animate(dashboard);
        shadowOf(dashboard).clickMenuItem(R.id.action_filter);
        animate(dashboard);
        // Unticking Management Change leaves only Earnings chosen.
        clickText(filters, "Management Change");
        clickText(filters, dashboard.getString(R.string.apply));
        ((DigestFragment) hosted(dashboard, 0)).onRefresh();
        settle();
        stories = texts(dashboard.findViewById(R.id.recyclerView_digest));
        // The refreshed list still follows Earnings alone, though the refresh sent no filter.
        assertTrue(stories.toString(), stories.contains("Contoso reports record cloud revenue"));
        assertFalse(stories.toString(), stories.contains("Fabrikam appoints Laura Kim as COO"));
    }

    @Test
    public void pulseSwitchesPeriodsAndAHeatMapCompanyOpensItsPage() {
        DashboardActivity dashboard = dashboard();
        View list = dashboard.findViewById(R.id.recyclerView_digest);
        // The period buttons are texts inside the pulse row, so clickText finds them within the
        // digest list.
        clickText(list, "30 days");
        List<String> month = texts(list);
        // The count text follows the company name: 5 for 30 days here and 2 for 1 day below.
        assertEquals(" (5)", month.get(month.indexOf("Northwind Traders") + 1));
        clickText(list, "1 day");
        List<String> day = texts(list);
        assertEquals(" (2)", day.get(day.indexOf("Northwind Traders") + 1));
        // Returns to 7 days before tapping the company.
        clickText(list, "7 days");

        clickText(list, "Northwind Traders");
        assertTrue(hosted(dashboard, 0) instanceof CompanyInfoFragment);
        // The company page is pushed inside the home tab, one level deep.
        assertEquals(1, depth(dashboard, 0));
    }
}
