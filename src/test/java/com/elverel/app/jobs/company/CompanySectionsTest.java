package com.elverel.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment;
import com.elverel.app.ui.dashboard.company.CompanyNewsFragment;
import com.elverel.app.ui.dashboard.company.FinanceFragment;
import com.elverel.app.ui.dashboard.company.SummaryFragment;
import com.elverel.genpact.R;

import org.junit.Test;

import java.util.List;

/** The company page's sections, each opened by tapping its title. */
public class CompanySectionsTest extends CompanyJobTest {

    /** Summary, then finance (stats from companystats1/), then news, each from the page. */
    @Test
    public void summaryFinanceAndNews() {
        DashboardActivity screen = openAccounts();
        CompanyInfoFragment page = openCompany(screen, R.id.recyclerView_launchPadCompanies, "Northwind Traders");

        Fragment summary = openSection(screen, page, "Summary");
        assertEquals(SummaryFragment.class, summary.getClass());
        assertTrue(textsOf(summary.getView()).contains("1 Harbor Way, Seattle, WA"));
        screen.onBackPressed();
        settle();

        Fragment finance = openSection(screen, page, "Overview");
        assertEquals(FinanceFragment.class, finance.getClass());
        List<String> stats = textsOf(finance.getView());
        assertEquals("58.40", stats.get(stats.indexOf("Share Price") - 1));
        assertEquals("$610M", stats.get(stats.indexOf("EBITDA (TTM)") - 1));
        assertEquals("2.61", stats.get(stats.indexOf("EPS (TTM)") - 1));
        screen.onBackPressed();
        settle();

        Fragment news = openSection(screen, page, "News");
        assertEquals(CompanyNewsFragment.class, news.getClass());
        assertTrue(textsOf(news.getView()).contains("Northwind Traders to buy regional grocer for $120M"));
    }

    @Test
    public void probeOthers() {
        DashboardActivity screen = openAccounts();
        CompanyInfoFragment page = openCompany(screen, R.id.recyclerView_launchPadCompanies, "Northwind Traders");
        for (String title : new String[]{"Social", "Video", "Executives", "Competitors", "Acquisitions"}) {
            try {
                Fragment f = openSection(screen, page, title);
                System.out.println("SECTION " + title + " -> " + f + " " + (f.getView() == null ? null : textsOf(f.getView())));
                screen.onBackPressed();
                settle();
            } catch (Throwable e) {
                System.out.println("SECTION " + title + " FAILED " + e);
                e.printStackTrace(System.out);
                page = openCompany(screen, R.id.recyclerView_launchPadCompanies, "Northwind Traders");
            }
        }
    }
}
