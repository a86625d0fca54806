/*
 * Shows a company's finance dashboard: a two-column grid of labelled figures, daily and annual
 * price charts, and links to an annual report, news and a section screen. newInstance puts a
 * Company and a CompanyStatistics into the arguments, and onCreate reads them back. onViewCreated
 * fills the grid with placeholder figures and then starts the view model's loads. Results come
 * back through the CompanyListNavigator overrides: onEvent refills the shared stats list and the
 * bound finance data, and showRankings and showCompanies store and draw the chart series. Every
 * navigation step casts parentFragment to DashboardHostFragment, so this fragment must be hosted
 * there.
 */
package com.elverel.app.ui.dashboard.company

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.DashboardBinding3
import com.elverel.app.model.ChartValue
import com.elverel.app.model.Company
import com.elverel.app.model.CompanyFinance
import com.elverel.app.model.CompanyStatistics
import com.elverel.app.model.CompanyStatsResponse
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.helper.ChartRenderer
import com.elverel.app.ui.helper.StockChartFragment
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R
import java.net.URL

class FinanceFragment : BaseFragment2(), CompanyListNavigator {

    private lateinit var viewModel: CompanyStatsViewModel
    private lateinit var company: Company
    private lateinit var companyStatistics: CompanyStatistics
    private lateinit var binding: DashboardBinding3
    private lateinit var adapter: BindingListAdapter<StatItem>
    /**
     * Report location from the latest stats response, still empty until one arrives;
     * startActivityByName uses it to choose between the in-app PDF screen, a custom tab and a
     * toast.
     */
    private var annualReport = ObservableField<String>()
    /**
     * This one list is given to the adapter in onViewCreated; onEvent clears and refills the same
     * list and then calls notifyDataSetChanged.
     */
    private val stats = ArrayList<StatItem>()

    override fun onDismiss(title: String?) {

    }

    override fun showMessage(text: String, type: MessageType) {
    }

    /**
     * Only the home item is handled: it pops the parent's child back stack and returns to the
     * previously hosted screen.
     */
    override fun onMenuAction(menu: Menu?, menuItemId: Int) {
        when (menuItemId) {
            android.R.id.home -> {
                parentFragment?.childFragmentManager?.popBackStack()
            }
        }
    }

    override fun startActivityByName(destination: String?) {
        if (destination == PdfFragment::class.simpleName) {
            if (!annualReport.get().isNullOrEmpty() && annualReport.get()!!.endsWith(".pdf", true)) {
                (parentFragment as DashboardHostFragment).replaceHostedFragment(
                    parentFragment,
                    PdfFragment.newInstance(annualReport.get()!!, company),
                    true,
                    getString(R.string.annualReport)
                )
            } else {
                if (!annualReport.get().isNullOrEmpty()) {
                    try {
                        // The URL built here is discarded; the constructor only serves as a format
                        // check, since it throws on a string with no known protocol.
                        URL(annualReport.get())
                        (activity as PopupActivity).openCustomTab(annualReport.get()!!)
                        // Returning here skips the toast, which is otherwise reached for a null,
                        // empty or malformed report, or when opening the tab throws.
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                MessageUtils.showToast(activity!!, "Report not available.")
            }
        } else if (destination == CompanyNewsFragment::class.simpleName) {
            // The event is logged before navigating, with the company as its data.
            viewModel.logEvent("company_latest_earnings", company)
            (parentFragment as DashboardHostFragment).replaceHostedFragment(
                parentFragment,
                CompanyNewsFragment.newInstance(
                    company.companyId,
                    company.companyName,
                    company.isAdded,
                    "10",
                    company.fullLogo,
                    false
                ),
                true,
                company.companyName
            )
        }
    }

    /**
     * Keeps the series so the daily card can later open it in a dialog, then draws it into the
     * daily chart with a 12-hour clock label format.
     */
    override fun showRankings(dailyData: List<ChartValue>) {
        this.dailyData = dailyData
        ChartRenderer.render(context!!, this.dailyData, binding.chartDailyRange, 0, false, drawableDaily, "hh:mm a")
    }

    /**
     * Keeps the series for the annual card's dialog, then draws it with a month/day/year label
     * format.
     */
    override fun showCompanies(annualData: List<ChartValue>) {
        this.annualData = annualData
        ChartRenderer.render(context!!, this.annualData, binding.chartAnnualRange, 0, false, drawableAnnually, "M/dd/yy")
    }

    /**
     * Any other data type is ignored, and only the first stats entry is used. The ten rows are
     * rebuilt with the same labels in the same order as the placeholders, so each grid cell keeps
     * its position.
     */
    override fun onEvent(data: Any?) {
        if (data is CompanyStatsResponse) {
            if (data.companyStats.isNotEmpty() && data.companyStats[0] != null) {
                annualReport.set(data.companyStats[0].annualReport)
                // 73 is the layout's data binding variable id for the finance data
                binding.setVariable(73, data.companyStats[0])
                stats.clear()
                stats.add(StatItem("Share Price", data.companyStats[0].sharePrice))
                stats.add(StatItem("Revenue", data.companyStats[0].revenue))
                stats.add(StatItem("Market Cap", data.companyStats[0].marketCapital))
                stats.add(StatItem("Employees", data.companyStats[0].employees))
                stats.add(StatItem("Net Income", data.companyStats[0].netIncome))
                stats.add(StatItem("EBITDA (TTM)", data.companyStats[0].ebitda))
                stats.add(StatItem("Gross Profit(TTM)", data.companyStats[0].grossProfit))
                stats.add(StatItem("Operating Margin", data.companyStats[0].operatingMargin))
                stats.add(StatItem("QTRLY Rev Growth (YTD)", data.companyStats[0].quarterlyRevenueGrowth))
                stats.add(StatItem("EPS (TTM)", data.companyStats[0].eps))
                adapter.notifyDataSetChanged()
            } else {
                // With no stats, an empty CompanyFinance holding only the argument's graph data is
                // bound; the grid and annualReport are left as they were.
                binding.setVariable(
                    73, CompanyFinance().apply {
                        graphDay = companyStatistics.graphDay
                        graphYear = companyStatistics.graphYear
                    }
                )
            }
        }
    }

    /**
     * Both series start empty, so the chart cards do nothing on tap until data has been rendered.
     */
    private var annualData = listOf<ChartValue>()
    private var dailyData = listOf<ChartValue>()
    private lateinit var drawableAnnually: Drawable
    private lateinit var drawableDaily: Drawable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is passed twice to the view model, which gives it callbacks into this
        // screen.
        this.viewModel = ViewModelFactory(
            CompanyStatsViewModel(
                activity!!.application,
                this,
                this
            )
        ).create(CompanyStatsViewModel::class.java)
        // Without arguments both lateinit fields stay unset and the first later read throws, so
        // newInstance must be used to create this fragment.
        arguments?.let {
            company = it.getParcelable("param1")!!
            companyStatistics = it.getParcelable("param2")!!
        }
        // Both drawables are loaded once and reused for the inline charts and the full-size
        // dialogs.
        drawableAnnually = ContextCompat.getDrawable(context!!, R.drawable.chart_annually)!!
        drawableDaily = ContextCompat.getDrawable(context!!, R.drawable.chart_daily)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_finance, container, false)
        // 84 is the layout's data binding variable id for the view model
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewStats.apply {
            // With two columns, the ten rows below are laid out as five lines.
            layoutManager = GridLayoutManager(activity, 2).apply {
                orientation = GridLayoutManager.VERTICAL
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        binding.cardFifth.setOnClickListener {
            (parentFragment as DashboardHostFragment).replaceHostedFragment(
                parentFragment,
                CompanySectionFragment.newInstance(company.companyId, company.companyName),
                true,
                company.companyName
            )
        }

        // Clearing first keeps a recreated view, for example after returning from the back stack,
        // from doubling the rows. Only revenue and employees are known from the arguments, so the
        // other rows show N/A until onEvent replaces them.
        stats.clear()
        stats.add(StatItem("Share Price", "N/A"))
        stats.add(StatItem("Revenue", companyStatistics.revenue))
        stats.add(StatItem("Market Cap", "N/A"))
        stats.add(StatItem("Employees", companyStatistics.employees))
        stats.add(StatItem("Net Income", "N/A"))
        stats.add(StatItem("EBITDA (TTM)", "N/A"))
        stats.add(StatItem("Gross Profit(TTM)", "N/A"))
        stats.add(StatItem("Operating Margin", "N/A"))
        stats.add(StatItem("QTRLY Rev Growth (YTD)", "N/A"))
        stats.add(StatItem("EPS (TTM)", "N/A"))
        // 72 is the item layout's data binding variable id
        adapter = BindingListAdapter(R.layout.list_item_stat_finance, 72, stats)
        binding.recyclerViewStats.adapter = adapter

        // The loads start only after the adapter exists, because onEvent calls
        // notifyDataSetChanged on the lateinit adapter and would throw if it ran first.
        viewModel.loadStats(company.companyId)
        viewModel.loadCompanySummary(company.companyId, company.companyName)

        // The dialog opens only once showRankings has stored a non-empty series, and the fixed tag
        // names it in the child fragment manager.
        binding.cardSecond.setOnClickListener {
            try {
                if (dailyData.isNotEmpty()) {
                    StockChartFragment.newInstance(
                        dailyData,
                        R.string.dailyRange,
                        drawableDaily
                    ).show(childFragmentManager, "DailyStockChart")
                }
            } catch (e: Exception) { }
        }

        // Mirrors the daily card, using the series stored by showCompanies.
        binding.cardFirst.setOnClickListener {
            try {
                if (annualData.isNotEmpty()) {
                    StockChartFragment.newInstance(annualData, R.string.annualRange, drawableAnnually).show(
                        childFragmentManager,
                        "AnnualStockChart"
                    )
                }
            } catch (e: Exception) { }
        }

    }


    /**
     * One grid row, bound through the item layout's variable; as an inner class, each instance
     * also holds a reference to this fragment.
     */
    inner class StatItem(val label: String, val value: String)

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment FinanceFragment.
         */
        fun newInstance(param1: Company, param2: CompanyStatistics) =
            FinanceFragment().apply {
                // These keys must match the ones read in onCreate.
                arguments = Bundle().apply {
                    putParcelable("param1", param1)
                    putParcelable("param2", param2)
                }
            }
    }
}
