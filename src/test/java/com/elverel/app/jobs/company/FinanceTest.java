/*
 * Tests the finance section, the FinanceFragment that finance() opens from a company page's
 * Overview title. Chart checks read the first data set of the MPAndroidChart LineChart views.
 * Tapping a chart card shows a dialog fragment, found by tag in the finance fragment's child
 * manager. The report, earnings and filings cards are tapped through clickCard, which climbs from
 * the label to its clickable ancestor, and what they open is read from the top of the accounts
 * tab.
 */
package com.elverel.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment;
import com.elverel.app.ui.dashboard.company.CompanyNewsFragment;
import com.elverel.app.ui.dashboard.company.CompanySectionFragment;
import com.elverel.app.ui.dashboard.company.FinanceFragment;
import com.elverel.app.ui.dashboard.company.PdfFragment;
import com.elverel.genpact.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The finance section: stock charts and their full-size dialog, the annual report, latest earnings, SEC forms. */
public class FinanceTest extends CompanyJobTest {

    /** Daily and annual charts from v2/stockcharts/; each card opens StockChartFragment, whose marker shows the touched price. */
    @Test
    public void stockChartsOpenTheChartDialog() {
        DashboardActivity screen = openAccounts();
        Fragment finance = finance(screen, "Northwind Traders");
        List<Entry> daily = points(finance.getView().findViewById(R.id.chart_dailyRange));
        // There are 30 daily points, and the last one is at 58.40, the share price the finance
        // stats show.
        assertEquals(30, daily.size());
        assertEquals(58.40f, daily.get(29).getY(), 0.001f);
        // Neighbouring daily points are 900 (15 × 60) apart on x, with a tolerance of 200, so any
        // gap from 700 to 1100 passes.
        assertEquals(15 * 60, daily.get(29).getX() - daily.get(28).getX(), 200);
        assertEquals(12, points(finance.getView().findViewById(R.id.chart_annualRange)).size());

        finance.getView().findViewById(R.id.layoutDailyRange).performClick();
        settle();
        // The tag names the dialog fragment that the daily card adds to the finance fragment's
        // child manager; the annual card uses a different tag.
        Dialog dialog = chartDialog(finance, "DailyStockChart");
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Daily"));
        LineChart chart = dialog.findViewById(R.id.chartView);
        assertEquals(30, points(chart).size());
        List<String> marker = touchRightEnd(chart);
        // The marker shows the price with a dollar sign and two decimals, plus one text ending in
        // a time such as 03:45 pm or 10:05 AM, matched case-insensitively.
        assertTrue(marker.contains("Share Price: $58.40"));
        assertTrue(marker.toString(), marker.stream().anyMatch(t -> t.matches("(?i).*\\d\\d:\\d\\d [ap]m")));
        dialog.dismiss();
        settle();

        finance.getView().findViewById(R.id.layoutAnnualRange).performClick();
        settle();
        dialog = chartDialog(finance, "AnnualStockChart");
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Annual range"));
        // The full-size annual chart holds the same 12 points as the card.
        assertEquals(12, points(dialog.findViewById(R.id.chartView)).size());
    }

    /** The annual report opens in PdfFragment, latest earnings lists the earnings news, SEC filings list the forms and one opens. */
    @Test
    public void annualReportEarningsNewsAndSecForms() {
        DashboardActivity screen = openAccounts();
        Fragment finance = finance(screen, "Northwind Traders");

        clickCard(finance.getView(), "Annual report");
        Fragment report = top(screen);
        assertEquals(PdfFragment.class, report.getClass());
        // The viewer gets the stand-in's annual report; it can't be drawn here (Robolectric has no native PdfRenderer).
        assertEquals(server.baseUrl() + "reports/?name=nwnd-annual-2024.pdf", report.getArguments().getString("param1"));
        // The viewer view is visible even though nothing is drawn.
        assertEquals(View.VISIBLE, find(report.getView(), PDFView.class).getVisibility());
        screen.onBackPressed();
        settle();

        clickCard(finance.getView(), "Latest earnings");
        Fragment news = top(screen);
        assertEquals(CompanyNewsFragment.class, news.getClass());
        List<String> stories = texts(news.getView().findViewById(R.id.recyclerView_companyNews));
        assertTrue(stories.toString(), stories.contains("Northwind beats quarterly earnings estimates"));
        // Only earnings stories are listed: another story of the same company is left out.
        assertTrue(stories.toString(), !stories.contains("Northwind opens 25 new stores in the Midwest"));
        screen.onBackPressed();
        settle();

        clickCard(finance.getView(), "SEC filings");
        Fragment forms = top(screen);
        assertEquals(CompanySectionFragment.class, forms.getClass());
        List<String> shown = texts(forms.getView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("10-K filings", "10-Q filings")));
        // Tapping a 10-K form starts an activity whose data is the form's URL, not a fragment.
        row(forms.getView(), "10-K").performClick();
        settle();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://sec.example/nwnd-10k-2024.pdf", open.getDataString());
    }

    /** An annual report the viewer cannot draw still stops the loading spinner. */
    @Test
    public void annualReportThatCannotBeDrawnStopsTheSpinner() {
        DashboardActivity screen = openAccounts();
        Fragment finance = finance(screen, "Northwind Traders");
        clickCard(finance.getView(), "Annual report");
        settle();
        Fragment report = top(screen);
        assertEquals(PdfFragment.class, report.getClass());
        // The spinner is no longer shown after the screen settles, even though no page was drawn.
        assertFalse(find(report.getView(), ProgressBar.class).isShown());
    }

    /** A company that filed nothing: no annual report (a toast) and no forms (an alert whose OK goes back). */
    @Test
    public void noFilingsMeansNoReportAndNoForms() {
        // Adds the company to the account before the dashboard loads, so its row is there to open.
        server.account(EMAIL).companies.add("110");
        DashboardActivity screen = openAccounts();
        Fragment finance = finance(screen, "Alpine Ski House");

        clickCard(finance.getView(), "Annual report");
        assertEquals("Report not available.", ShadowToast.getTextOfLatestToast());
        // With no report, the toast is all that happens, and finance stays on top.
        assertEquals(FinanceFragment.class, top(screen).getClass());

        clickCard(finance.getView(), "SEC filings");
        assertEquals(CompanySectionFragment.class, top(screen).getClass());
        android.app.AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Forms Available", shadowOf(alert).getMessage().toString());
        // The OK button pops the forms screen, leaving finance on top again.
        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(FinanceFragment.class, top(screen).getClass());
    }

    /**
     * Opens the company from the launch pad list, then its Overview title, and fails unless that
     * gives FinanceFragment.
     */
    private Fragment finance(DashboardActivity screen, String company) {
        CompanyInfoFragment page = openCompany(screen, R.id.recyclerView_launchPadCompanies, company);
        Fragment finance = openSection(screen, page, "Overview");
        assertEquals(FinanceFragment.class, finance.getClass());
        return finance;
    }

    private static List<Entry> points(LineChart chart) {
        // Reads the entries of the chart's first data set.
        return chart.getData().getDataSets().get(0).getValues();
    }

    private static Dialog chartDialog(Fragment finance, String tag) {
        DialogFragment chart = (DialogFragment) finance.getChildFragmentManager().findFragmentByTag(tag);
        // Fails the test if the dialog fragment exists but its dialog is not showing.
        assertTrue(chart.getDialog().isShowing());
        return chart.getDialog();
    }

    /** Touches the chart at its right end, draws it and returns the marker's texts. */
    private static List<String> touchRightEnd(LineChart chart) {
        // Robolectric may leave the chart without a layout, at width 0. Laying it out to 1080 ×
        // 600 puts the touch point at x 1079, y 300 and gives a bitmap size that
        // Bitmap.createBitmap accepts.
        if (chart.getWidth() == 0) {
            chart.layout(0, 0, 1080, 600);
        }
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, chart.getWidth() - 1, chart.getHeight() / 2f, 0));
        // Drawing the chart makes it draw its marker for the highlighted entry, which fills the
        // marker's texts that are read next.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        return texts(chart.getMarker());
    }

    /** Taps the card that shows the label. */
    private static void clickCard(View root, String label) {
        View view = labelled(root, label);
        // Climbs from the label to its nearest ancestor with a click listener, since the card, not
        // the text, handles the tap.
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no card " + label);
        }
        view.performClick();
        settle();
    }

    private static View labelled(View view, String label) {
        // Depth-first search for the first TextView whose text equals the label; returns null when
        // none does.
        if (view instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((android.view.ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
