/*
 * Shows a company's funding rounds as a list inside a dashboard host fragment. newInstance stores
 * two strings and a CompanyFunding list in the arguments, and onViewCreated reads the list back
 * and gives it to a CompanyFundingAdapter, with this fragment as its listener. When a company
 * inside a funding row is tapped, the adapter calls onFinanceClicked, which asks the parent
 * DashboardHostFragment to show that company's CompanyInfoFragment. The lateinit fields must be
 * set in lifecycle order: viewModel in onCreate, then binding in onCreateView, then the list setup
 * in onViewCreated.
 */
package com.elverel.app.ui.dashboard.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.RecyclerListBinding
import com.elverel.app.model.Company
import com.elverel.app.model.Company2
import com.elverel.app.model.CompanyAcquisitions
import com.elverel.app.model.CompanyCompetitor
import com.elverel.app.model.CompanyFunding
import com.elverel.app.model.CompanyInfoResult
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.util.DividerItemDecoration
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

class CompanyAcquisitionFragment2 : BaseFragment2(), MessageView, CompanyWidgetAdapter.CompanyWidgetListener {



    private lateinit var viewModel: CompanyAddViewModel

    private lateinit var binding: RecyclerListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView binds the model into the layout. activity!! throws if
        // the fragment is not yet attached.
        viewModel = ViewModelFactory(CompanyAddViewModel(activity!!.application, this, this)).create(CompanyAddViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The inflated layout's generated binding has to be a RecyclerListBinding, or the generic
        // inflate fails at the cast.
        binding = DataBindingUtil.inflate<RecyclerListBinding>(inflater, R.layout.fragment_company_acquisition, container, false)
        // 84 is the binding variable id of the view model
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list uses a vertical LinearLayoutManager, with each funding round as one row from
        // CompanyFundingAdapter.
        binding.recyclerViewCompetitors.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerViewCompetitors.setHasFixedSize(true)
        binding.recyclerViewCompetitors.addItemDecoration(DividerItemDecoration(context, 1, 0))

        // Arguments are null only when the fragment was built without newInstance, and then the
        // list gets no adapter.
        val args = arguments
        if(args != null) {
            // Each !! throws if its key is missing, so all three keys must be present, as
            // newInstance does.
            val param1 = args.getString(ARG_PARAM1)!!
            val param2 = args.getString(ARG_PARAM2)!!
            val param3 = args.getParcelableArrayList<CompanyFunding>(ARG_PARAM3)!!
            // 31 is the binding variable id the funding item layout binds the funding to
            val adapter  = CompanyFundingAdapter(R.layout.list_item_company_funding, 31, param3,this)
            binding.recyclerViewCompetitors.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Here funding is a single company from a round's nested list. Only its id and name are copied
     * into a fresh Company for the detail screen.
     */
    override fun onFinanceClicked(funding: Company2) {
        val c = Company()
        c.companyId = funding.companyId
        c.companyName = funding.companyName
        // The fragment must be hosted by a DashboardHostFragment, because the as-cast throws
        // otherwise.
        val fragment = parentFragment as DashboardHostFragment
        fragment.replaceHostedFragment(fragment,CompanyInfoFragment.newInstance(c,false),true, c.companyName)
    }

    override fun onCompetitorClicked(position: Int, company: CompanyInfoResult?) {
    }

    override fun onCompanyClicked(company: CompanyCompetitor, companyInfoAdapter: CompanyWidgetAdapter) {
    }

    /**
     * Toasts and alerts need an attached activity. Alerts use the app name as their title,
     * snackbars anchor to the activity's content view, and any other type is ignored.
     */
    override fun showMessage(text: String, type: MessageType) {
        when(type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(activity!!, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(activity!!.findViewById(android.R.id.content), text)
            else -> {}
        }
    }

    override fun onMenuAction(menu: Menu?, itemId: Int) {
        // Home pops the top entry from the parent's child back stack.
        if(itemId == android.R.id.home) {
            parentFragment?.childFragmentManager?.popBackStack()
        }
    }

    override fun onDismiss(message: String?) {
    }

    override fun onEvent(data: Any?) {
    }

    override fun onSectionItemClicked(position: Int, `object`: CompanyInfoResult, section: String) {
    }

    override fun startActivityByName(title: String?) {
    }

    override fun onAcquisitionClicked(acquisitions: CompanyAcquisitions) {
    }

    companion object Factory {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"
        const val ARG_PARAM3 = "param3"
        /**
         * The three keys must match the ones read in onViewCreated. The list goes in as a
         * parcelable array list so the arguments can be restored with the fragment.
         */
        fun newInstance(param1: String, param2: String, acquisitions: ArrayList<CompanyFunding>): CompanyAcquisitionFragment2 {
            val fragment = CompanyAcquisitionFragment2()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            args.putParcelableArrayList(ARG_PARAM3, acquisitions)
            fragment.arguments = args
            return fragment
        }
    }
}
