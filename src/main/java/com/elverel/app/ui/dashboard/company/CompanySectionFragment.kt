/*
 * Lists a company's reports from a SecResponse and opens a chosen report link in a custom tab.
 * onCreate builds a CompanyDetailViewModel, onCreateView inflates the layout and binds the view
 * model, and onViewCreated sets up the list and requests data using the two string arguments.
 * onEvent takes the first company entry's reports and builds a SectionAdapter with this fragment
 * as its listener, so selections come back through onItemSelected. When there are no reports, an
 * alert is shown, and its button pops this screen off the parent's back stack.
 */
package com.elverel.app.ui.dashboard.company

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.CompetitorsFragmentBindingBase
import com.elverel.app.model.CompanyReport
import com.elverel.app.model.CompanyReportData
import com.elverel.app.model.SecResponse
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R
import java.util.AbstractList

/**
 * Implementing OnSecClickListener lets this fragment be handed to SectionAdapter as its selection
 * listener.
 */
class CompanySectionFragment : BaseFragment2(), MessageView, SectionAdapter.OnSecClickListener<CompanyReportData>
{
    private lateinit var viewModel: CompanyDetailViewModel
    private lateinit var binding: CompetitorsFragmentBindingBase
    /**
     * Replaced on every SecResponse in onEvent.
     */
    private lateinit var adapter: SectionAdapter

    /**
     * Up/home pops the parent's child back stack; other item ids are ignored.
     */
    override fun onMenuAction(menu: Menu?, selectedItemId: Int)
    {
        if (selectedItemId == android.R.id.home)
        {
            // respond to menu item selection
            parentFragment?.childFragmentManager?.popBackStack()
        }
    }

    override fun onDismiss(msg: String?)
    {

    }

    override fun onEvent(response: Any?)
    {
        try
        {
            // Any response that is not a SecResponse, including null, is ignored.
            if (response !is SecResponse)
                return
            // Only the first companyStats entry is read; if companyStats is empty the index
            // throws, and the catch below leaves the screen unchanged.
            val reportsList = response.companyStats[0].companyReports
            // The alert does not return early, so the code below still builds an adapter with the
            // empty list.
            if (reportsList.isEmpty())
            {
                MessageUtils.showAlert(activity!!, getString(R.string.app_name),
                        "No Forms Available", DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Dismissing the alert also leaves this screen, by popping it through the
                    // parent fragment.
                    parentFragment?.childFragmentManager?.popBackStack()
                })
            }
            // 69 is the data binding variable id of the list item
            adapter = SectionAdapter(R.layout.list_item_sec_section, 69,
                    reportsList as AbstractList<CompanyReport>, this)
            // Any earlier adapter is replaced.
            binding.recyclerViewCompetitors.adapter = adapter
        }
        catch (ex: Exception)
        {
        }
    }

    /**
     * The cast throws if the host activity is not a PopupActivity.
     */
    override fun onItemSelected(position: Int, item: CompanyReportData)
    {
        (activity as PopupActivity).openCustomTab(item.link)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The application and this fragment (passed twice) go into the view model; activity!!
        // throws if the fragment is detached.
        viewModel = ViewModelFactory(CompanyDetailViewModel(activity!!.application, this, this))
                .create(CompanyDetailViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_company_sec, container, false)
        // 84 is the data binding variable id of the view model
        binding.setVariable(84, viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Vertical list whose size does not change with its items.
        binding.recyclerViewCompetitors.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewCompetitors.setHasFixedSize(true)
        // Loading needs both arguments; !! throws if either one is missing.
        if (arguments != null) {
            val param1 = arguments!!.getString(ARG_PARAM1)!!
            val param2 = arguments!!.getString(ARG_PARAM2)!!
            viewModel.loadCompanyInfo(param1, param2)
        }
    }

    override fun startActivityByName(error: String?) {

    }

    /**
     * activity!! throws if detached; unknown types are ignored.
     */
    override fun showMessage(message: String, messageType: MessageType) {
        when (messageType) {
            MessageType.TYPE_TOAST -> {
                MessageUtils.showToast(activity!!, message)
            }
            MessageType.TYPE_ALERT -> {
                MessageUtils.showAlert(activity!!, getString(R.string.app_name), message)
            }
            MessageType.TYPE_SNACKBAR -> {
                MessageUtils.showSnackbar(activity!!.findViewById(android.R.id.content), message)
            }
            else -> {}
        }
    }

    companion object Factory {

        /**
         * Both strings go into the arguments, which onViewCreated reads back.
         */
        fun newInstance(param1: String, param2: String): CompanySectionFragment {
            val fragment = CompanySectionFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

}
