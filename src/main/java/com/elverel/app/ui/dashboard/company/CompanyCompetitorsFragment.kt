/*
 * Shows the competitors of a company named by two string arguments and lets the user open or add
 * one. onCreate builds the view model, onCreateView inflates the layout and binds that view model,
 * and onViewCreated sets up the list and asks the view model to load data when arguments are
 * present. onEvent takes a CompetitorsResponse and rebuilds the adapter, wiring row taps to open a
 * company info screen in the parent DashboardHostFragment. CompanyClickHandler's onCompanyClick
 * hands a competitor to the view model to be added, and showMessage routes messages to a toast,
 * alert or snackbar by type.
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
import com.elverel.app.binding2.BaseListBinding
import com.elverel.app.model.Company
import com.elverel.app.model.CompanyCompetitor
import com.elverel.app.model.CompetitorsResponse
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R
import java.util.AbstractList

class CompanyCompetitorsFragment : BaseFragment2(), MessageView
{
    // Set in onCreate; being lateinit, any use before onCreate throws.
    private lateinit var viewModel: CompanyAddViewModel
    // Set in onCreateView; onViewCreated and onEvent both read it, so they need the view to exist.
    private lateinit var binding: BaseListBinding
    // Replaced on each CompetitorsResponse; CompanyClickHandler passes it to the view model, so it
    // must be set before any row click.
    private lateinit var adapter: BindingListAdapter<Any>

    // Up/home pops the parent's child back stack, returning to the previous hosted screen; other
    // item ids are ignored.
    override fun onMenuAction(menu: Menu?, selectedItemId: Int)
    {
        if (selectedItemId == android.R.id.home)
        {
            // respond to menu item selection
            parentFragment?.childFragmentManager?.popBackStack()
        }
    }

    override fun startActivityByName(msg: String?)
    {
    }

    override fun onEvent(response: Any?)
    {
        // Anything but a non-null CompetitorsResponse is ignored, and the current list stays as it
        // is.
        if(response == null || response !is CompetitorsResponse)
            return

        val reportsList = response.competitors
        // 21 is the data binding variable id of the list item
        adapter = BindingListAdapter(R.layout.list_item_company_competitor_more, 21,
            reportsList as AbstractList<Any>, CompanyClickHandler())
        // A new adapter replaces the old one, so a second response redraws the list rather than
        // appending to it.
        binding.recyclerViewCompetitors.adapter = adapter

        adapter.setItemClickListener { position, item->
            if (item !is CompanyCompetitor)
                return@setItemClickListener
            // Copies id, name, ticker and the added flag into a Company for the info screen.
            val k = Company()
            k.companyId = item.id
            k.companyName = item.name
            k.tickerSymbol = item.ticker
            // isAdded is compared with the exact string "True" below, so a value of "true" opens
            // the info screen as not added.
            k.isAdded = item.isAdded

            (parentFragment as DashboardHostFragment).replaceHostedFragment(
                parentFragment,
                CompanyInfoFragment.newInstance(k, k.isAdded == "True"), true, k.companyName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The application and this fragment (passed twice) go into the view model, which is then
        // obtained through ViewModelFactory.create; activity!! throws if the fragment is detached.
        viewModel = ViewModelFactory(CompanyAddViewModel(activity!!.application, this, this))
            .create(CompanyAddViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_company_competitors, container, false)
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
        // Sets up a vertical list; setHasFixedSize tells RecyclerView that item changes do not
        // resize it.
        binding.recyclerViewCompetitors.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewCompetitors.setHasFixedSize(true)

        // With no arguments nothing loads and the list stays empty; with arguments, both strings
        // must be present, since !! throws otherwise.
        if (arguments != null) {
            val param1 = arguments!!.getString(ARG_PARAM1)!!
            val param2 = arguments!!.getString(ARG_PARAM2)!!
            viewModel.loadCompanyInfo(param1, param2)
        }
    }

    override fun onDismiss(error: String?) {

    }

    // activity!! throws if detached; any other message type is ignored.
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

    // Declared inner so it can reach viewModel, adapter and activity; each row gets it as its
    // click handler.
    inner class CompanyClickHandler {

        /**
         * Only ticker and name are set; a host activity that is not a PopupActivity makes the cast
         * throw ClassCastException.
         */
        fun onCompanyClick(company: CompanyCompetitor) {
            val k = Company()
            k.tickerSymbol = company.ticker
            k.companyName = company.name
            viewModel.addCompany(k, company, null, adapter,
                activity!! as PopupActivity
            )
        }
    }

    companion object Factory {

        /**
         * The two strings are stored in the arguments Bundle, which lets onViewCreated read them
         * back even after the fragment is recreated.
         */
        fun newInstance(param1: String, param2: String): CompanyCompetitorsFragment {
            val fragment =
                CompanyCompetitorsFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
