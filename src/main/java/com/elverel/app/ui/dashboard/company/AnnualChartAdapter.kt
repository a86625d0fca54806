/*
 * Shows one company's annual chart in a list of exactly one row. The constructor gets the API
 * endpoints through injection, builds the two repositories and, when a company id is given,
 * fetches the chart. Results arrive through LiveData observed on lifecycleOwner and land in the
 * isLoading and annualData observables. Each bind copies isLoading onto the row's visibility and
 * draws annualData, then registers property callbacks so later changes redraw the row. Taps hand
 * the current list to the ChartListener.
 */
package com.elverel.app.ui.dashboard.company

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.ApplicationMain
import com.elverel.app.auth.ApiRepository
import com.elverel.app.auth.UserRepository
import com.elverel.app.binding2.ChartBinding3
import com.elverel.app.data.remote.API
import com.elverel.app.model.ChartValue
import com.elverel.app.ui.helper.ChartRenderer
import com.elverel.genpact.R

/**
 * Takes a caller-supplied row layout, which must be a data-binding layout that yields
 * ChartBinding3.
 */
class AnnualChartAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val application: Application,
    private val layoutResId: Int,
    private val companyId: String,
    private val companyName: String,
    private val listener: ChartListener
) : RecyclerView.Adapter<AnnualChartAdapter.ViewHolder>() {

    private lateinit var userRepository: UserRepository
    private lateinit var apiRepository: ApiRepository
    val isLoading = ObservableBoolean(true)
    val annualData = ObservableField<List<ChartValue>>(emptyList())
    /**
     * Only the callbacks from the latest bind are kept, so each can be removed before a new one is
     * added.
     */
    private var loadingCallback: Observable.OnPropertyChangedCallback? = null
    private var dataCallback: Observable.OnPropertyChangedCallback? = null

    lateinit var apiService: API.Endpoints
    /**
     * apiService is lateinit, so injectDashboardTile must assign it before the repositories are
     * built; a null apiComponent leaves it unassigned.
     */
    init {
        val apiComponent = (application as ApplicationMain).apiComponent
        apiComponent?.injectDashboardTile(this)
        userRepository = UserRepository(apiService, application as ApplicationMain)
        apiRepository = ApiRepository(apiService, application as ApplicationMain)
        // With an empty id nothing is fetched, and isLoading stays true.
        if(companyId.isNotEmpty()) loadAnnualData(companyId, companyName)

    }

    private fun loadAnnualData(companyId: String, companyName: String) {
        // Reads the first locally stored user for the token and username, so at least one stored
        // user must exist.
        val userToken = userRepository.getUserLocal()[0].token
        val username = userRepository.getUserLocal()[0].username
        val chartResponse = apiRepository.fetchCompanyStockChart(username, userToken, companyId, companyName)
        isLoading.set(true)
        chartResponse.observe(lifecycleOwner) {
            isLoading.set(false)
            // A null response or any status other than "success" only hides the loading state and
            // keeps the previous data.
            if (it?.status.equals("success")) {
                // A missing chartsData or annualData becomes an empty list, which still fires the
                // data callback.
                annualData.set(it?.chartsData?.annualData ?: emptyList())
            }
        }
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVisible(isLoading.get())
        // Drops the callback tied to an earlier holder so rebinding never stacks callbacks that
        // update stale views.
        loadingCallback?.let { isLoading.removeOnPropertyChangedCallback(it) }
        loadingCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                holder.binding.setVisible(isLoading.get())
            }
        }.also { isLoading.addOnPropertyChangedCallback(it) }

        // Draws at once when data is already loaded; otherwise the callback below draws it once
        // the fetch completes.
        if (!annualData.get().isNullOrEmpty()) {
            val drawable = ContextCompat.getDrawable(application, R.drawable.chart_annually)!!
            ChartRenderer.render(application, annualData.get()!!, holder.binding.chartAnnualRange, 0, false, drawable, "M/dd/yy")
        }
        dataCallback?.let { annualData.removeOnPropertyChangedCallback(it) }
        dataCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val drawable = ContextCompat.getDrawable(application, R.drawable.chart_annually)!!
                // Runs on every later set of annualData, using the M/dd/yy date pattern.
                ChartRenderer.render(application, annualData.get()!!, holder.binding.chartAnnualRange, 0, false, drawable, "M/dd/yy")
            }
        }.also { annualData.addOnPropertyChangedCallback(it) }

        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Passes whatever list is current at tap time, which can still be the empty
                // starting list.
                listener.onChartClick(annualData.get()!!)
            }
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return ViewHolder(view, companyId, companyName)

    }

    override fun getItemCount(): Int {
        // The adapter always shows a single chart row.
        return 1
    }


    class ViewHolder(v: View, companyId: String, companyName: String) : RecyclerView.ViewHolder(v) {
        val binding: ChartBinding3 = DataBindingUtil.bind<ChartBinding3>(v)!!

    }

    interface ChartListener {
        fun onChartClick(annualData: List<ChartValue>)
    }

}
