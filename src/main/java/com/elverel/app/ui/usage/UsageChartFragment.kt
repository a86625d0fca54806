/*
 * Shows one usage summary as a ring chart and opens related screens. On each resume it asks the
 * view model for usage with arguments 1 and 1, and a Usage delivered to onEvent is bound to the
 * layout and drives the chart. onCreate builds the view model before onCreateView binds it into
 * the layout, and onViewCreated styles the chart only once that binding exists, so this order must
 * hold. The inner handler is bound into the layout and either swaps in the usage list inside the
 * dashboard host or starts the bundles activity.
 */
package com.elverel.app.ui.usage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.UsageBindingBase
import com.elverel.app.model.Usage
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.profileBundles.ProfileBundlesActivity
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

class UsageChartFragment : BaseFragment2(), MessageView {

    // Class variables.
    private lateinit var viewModel: UsageViewModel
    private lateinit var binding: UsageBindingBase

    /**
     * The home action pops the last transaction from the parent fragment's child back stack.
     */
    override fun onMenuAction(menu: Menu?, itemId: Int) {
        if (itemId == android.R.id.home) {
            parentFragment?.childFragmentManager?.popBackStack()
        }
    }

    override fun startActivityByName(message: String?) {
    }

    override fun onDismiss(message: String?) {
        // List is empty.
    }

    override fun onEvent(data: Any?) {
        if (data is Usage) {
            // 79 is the data binding variable id of the usage item.
            binding.setVariable(79, data)
            try {
                // The ring shows used against limit: a viewLimit of 100 with 30 remaining gives 70
                // of 100. If building these values throws, the chart keeps its previous value.
                val perc: Float =
                    data.viewLimit.toFloat() - data.remaining.toFloat()
                val total: Float = data.viewLimit.toFloat()
                binding.ringChart.setValue(perc, total, false)
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built here because onCreateView binds it into the layout. The activity
        // must already be attached.
        viewModel = ViewModelFactory(
            UsageViewModel(
                activity!!.application,
                this,
                this
            )
        ).create(UsageViewModel::class.java)

        setHasOptionsMenu(false)
        try {
            viewModel.logEvent("user_package_detail_page_load")
        } catch (e: Exception) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_usage, container, false)
        // Data binding variable ids: 80 is the view model, 13 the action handler.
        binding.setVariable(80, viewModel)
        binding.setVariable(13, ActionHandler())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Usage is reloaded on every resume, so the chart is refreshed after returning from the
        // list or bundles screens.
        viewModel.loadUsage(1,1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chart can only be styled once onCreateView has set the binding. It gets a 100 ms
        // animation and a value width of 25 percent, draws no text and ignores touches.
        binding.ringChart.setAnimDuration(100)
        binding.ringChart.setValueWidthPercent(25f)

        binding.ringChart.setColor(ContextCompat.getColor(context!!, R.color.usageProfileColor))
        binding.ringChart.setDrawText(false)
        binding.ringChart.setDrawInnerCircle(true)
        binding.ringChart.setTouchEnabled(false)
        binding.ringChart.setUnit("%")
        binding.ringChart.setStepSize(1f)
    }

    /**
     * Each message type maps to its own display, and any other type is ignored. An attached
     * activity is required.
     */
    override fun showMessage(text: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(
                activity!!,
                text
            )
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(
                activity!!, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(
                activity!!.findViewById(android.R.id.content),
                text
            )
            else -> {
            }
        }
    }

    inner class ActionHandler {
        fun openUsageDetails() {
            // This throws ClassCastException unless the parent fragment is a
            // DashboardHostFragment. The list replaces the parent's hosted fragment, with true and
            // the title USAGE DETAILS passed along.
            val navHost = parentFragment as DashboardHostFragment
            navHost.replaceHostedFragment( parentFragment, UsageListFragment.create(), true, "USAGE DETAILS")
        }

        fun openProfileBundles(userType: String) {
            // The bundles activity is started with request code 3321, and the slide animation is
            // applied to the current activity.
            var bundlesIntent = Intent(activity, ProfileBundlesActivity::class.java)
            startActivityForResult(bundlesIntent, 3321)
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    companion object {
        fun create(): UsageChartFragment {
            return UsageChartFragment()
        }
    }
}
