/*
 * Shows a searchable list of a company's executives inside a dashboard host and opens a profile
 * screen when one is tapped. onCreate builds a CompanyInfoViewModel that is given this fragment
 * twice, onCreateView binds it to the layout, and onViewCreated wires the search field, sets up
 * the list and asks the view model to load data for the company named in the arguments. A
 * CompanyExecutiveResponse delivered to onEvent refills the executives list that the adapter
 * shares, then redraws it. Text typed in the search field goes to the adapter's filter, and
 * onRefreshRequested clears that text, which resets the filter.
 */
package com.elverel.app.ui.dashboard.company

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.ExecutivesSearchBinding
import com.elverel.app.model.CompanyExecutiveResponse
import com.elverel.app.model.CompanyExecutive
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.profile.FragmentRouter
import com.elverel.app.util.DividerItemDecoration
import com.elverel.genpact.R

/**
 * A simple [Fragment] subclass.
 * Use the [CompanyExecutiveFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class CompanyExecutiveFragment : BaseFragment2(), DashboardNavigator {
    private lateinit var companyId: String
    private lateinit var executiveType: String
    private lateinit var companyName: String
    private lateinit var viewModel: CompanyInfoViewModel
    /**
     * The adapter is built around this same list instance, so onEvent's in-place clear and addAll
     * reach it without passing a new list over.
     */
    private val executives: ArrayList<CompanyExecutive> = ArrayList<CompanyExecutive>()
    private lateinit var binding: ExecutivesSearchBinding

    // 26 is the binding variable id of the list item
    private var adapter = ExecutiveAdapter(R.layout.list_item_company_people, 26, executives)

    /**
     * Clearing the text fires onTextChanged with an empty string, which hides the clear button and
     * makes the filter publish the full list again.
     */
    override fun onRefreshRequested() {
        binding.searchField.setText("")
    }

    override fun onMenuAction(menuInflater: Menu?, item : Int) {
        when(item) {
            // Pops the top entry of the parent's child back stack, and does nothing when there is
            // no parent fragment.
            android.R.id.home -> {
                // this is the call to implement the up button action
                parentFragment?.childFragmentManager?.popBackStack()
            }
        }    }

    /**
     * This method, onDismiss and startActivityByName are left empty, so those navigator calls have
     * no effect here.
     */
    override fun showMessage(toast: String, type: MessageType) {

    }

    override fun onDismiss(code: String?) {

    }

    override fun startActivityByName(code: String?) {

    }

    override fun onEvent(response: Any?) {
        // Other response types are ignored.
        if (response != null && response is CompanyExecutiveResponse) {
            executives.clear()
            executives.addAll(response.executives)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `activity` must be available by `onCreate`, or the `!!` throws.
        val factory =
            ViewModelFactory(
                CompanyInfoViewModel(
                    activity!!.application, this, this
                )
            )
        // viewModel must be set here, before onCreateView, which passes it into the binding.
        viewModel = factory.create(CompanyInfoViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout  view for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_executive, container, false)
        // 84 is the binding variable id of the view model
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is only set by onCreateView, so this listener and the list setup below must run
        // after it, as onViewCreated does.
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val clearBtn = binding.imageViewCancel
                // For example, typing "a" shows the clear button, and deleting it hides the button
                // again.
                clearBtn.visibility =
                    if (!s.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                // Filtering is asynchronous, so the list updates only when the adapter publishes
                // its results.
                adapter.filter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        val recyclerView = binding.recyclerViewExecutives
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        recyclerView.layoutManager = layoutManager
        // The RecyclerView's own size doesn't change with adapter contents, so it can skip
        // relayout on item changes.
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(DividerItemDecoration(context, 1, 0))

        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object: ExecutiveAdapter.OnItemClickListener<CompanyExecutive> {
            override fun onItemClick(position: Int, item: CompanyExecutive) {
                (parentFragment as  DashboardHostFragment).replaceHostedFragment(parentFragment,
                    FragmentRouter.newInstance(item.id,"EXECUTIVE", item.name),
                    true,
                    item.name)
            }
        })
        // Without arguments nothing loads and the lateinit fields stay unset, so any later read of
        // them throws.
        arguments?.let {
            // All four arguments must be non-null strings, as newInstance puts them, or the `!!`
            // throws.
            companyId =  it.getString(ARG_PARAM1)!!
            executiveType = it.getString(ARG_PARAM2)!!
            companyName = it.getString(ARG_PARAM3)!!
            it.getString(ARG_PARAM4)!!
            // The search card is shown only for the exact value "Organization"; any other type
            // hides it and takes it out of the layout.
            if (executiveType == "Organization") {
                binding.cardViewSearch.visibility = View.VISIBLE
            } else {
                binding.cardViewSearch.visibility = View.GONE
            }
            viewModel.loadCompanyInfo(companyId, executiveType, companyName)
        }

    }

    companion object {
        // the fragment initialization parameters
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment CompanyExecutiveFragment.
         */
        fun newInstance(param1: String, param2: String, param3: String, param4: String) =
            CompanyExecutiveFragment().apply {
                // Arguments go into a Bundle so the system can restore them when it recreates the
                // fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putString(ARG_PARAM3, param3)
                    putString(ARG_PARAM4, param4)
                }
            }
    }

}
