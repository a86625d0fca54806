/*
 * Shows a company's acquisitions in a vertical list and, when one is tapped, asks the parent
 * DashboardHostFragment to show that company's details. The data comes only from the arguments
 * bundle written by newInstance. onCreate builds the view model, onCreateView inflates the layout
 * and binds the view model, and onViewCreated builds the list adapter from the arguments. Message
 * requests go to MessageUtils, anchored to the host activity.
 */
package com.elverel.app.ui.dashboard.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elverel.app.binding2.RecyclerListBinding
import com.elverel.app.model.CompanyAcquisitions
import com.elverel.app.model.Company
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.util.DividerItemDecoration
import com.elverel.app.util.MessageUtils
import com.elverel.app.ViewModelFactory
import com.elverel.genpact.R

/**
 * These two keys are public at package level, while ARG_PARAM3 is private to this file;
 * newInstance writes all three and onViewCreated reads them back.
 */
const val ARG_PARAM1 = "param1"
const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"

class CompanyAcquisitionFragment : BaseFragment2(), MessageView {


    /**
     * Assigned in onCreate and bound in onCreateView, so the fragment relies on the lifecycle
     * running onCreate first.
     */
    private lateinit var viewModel: CompanyAddViewModel
    /**
     * Set in onCreateView and used in onViewCreated to configure the list.
     */
    private lateinit var binding: RecyclerListBinding

    override fun onDismiss(message: String?) {

    }
    override fun onEvent(result: Any?) {

    }

    override fun showErrorMessage(message: String?) {
        super<MessageView>.showErrorMessage(message)

    }
    /**
     * Needs the fragment attached to an activity, since activity!! throws otherwise.
     * Types not listed are ignored.
     */
    override fun showMessage(text:String,type:MessageType){

        when(type){
            MessageType.TYPE_ALERT -> {
                val title:String = getString(R.string.app_name)
                MessageUtils.showAlert(
                    activity!!,
                    title,
                    text
                )}
            MessageType.TYPE_TOAST -> MessageUtils.showToast(
                activity!!,
                text
            )
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(activity!!.findViewById(android.R.id.content), text)
            else -> {}
        }
    }
    override fun startActivityByName(message: String?) {


    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super<MessageView>.showActionMessage(text,action,type)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super<MessageView>.showMessage(text, type, message)

    }

    override fun setLoading(loadingIndicator: Boolean) {
        super<MessageView>.setLoading(loadingIndicator)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment passes itself twice to the view model, and the instance it builds is handed
        // to ViewModelFactory, whose create result is kept.
        val companyViewModel = CompanyAddViewModel(activity!!.application,this,this)
        viewModel = ViewModelFactory(companyViewModel).create(CompanyAddViewModel::class.java)
    }

    override fun onMenuAction(menu:Menu?,id: Int) {
        // The up arrow pops the parent's child back stack, returning to whatever the host showed
        // before; other ids do nothing.
        if (id == android.R.id.home) {
            parentFragment?.childFragmentManager?.popBackStack();
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_company_acquisition,
            container, false
        )

        // 84 is the data-binding variable id of the view model
        binding.setVariable(84, viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerViewCompetitors.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewCompetitors.setHasFixedSize(true)
        // The decoration is added once per created view; it draws dividers between rows of the
        // vertical list.
        binding.recyclerViewCompetitors.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL, 0))


        // If arguments is null the list gets no adapter and stays empty.
        arguments?.let {
            // The !! asserts throw NullPointerException when either string is missing, for example
            // if the fragment was not created through newInstance.
            val param1 = it.getString(ARG_PARAM1)!!
            val param2 = it.getString(ARG_PARAM2)!!
            // This can be null if the key is absent; it is passed to the adapter unchanged.
            val data = it.getParcelableArrayList<CompanyAcquisitions>(ARG_PARAM3)

            // 2 is the data-binding variable id of the list item
            var acquisitionAdapter =
                BindingListAdapter(R.layout.list_item_company_acquisition, 2, data)
            acquisitionAdapter.setItemClickListener(object :
                BindingListAdapter.ItemClickListener<CompanyAcquisitions> {
                override fun onItemClick(position: Int, item: CompanyAcquisitions) {

                    // Only the id and name of the tapped acquisition are copied into a fresh
                    // Company for the detail screen.
                    var company = Company().apply {
                        companyId = item.companyId
                        companyName = item.companyName
                    }
                    // This cast throws ClassCastException if the fragment is hosted by anything
                    // other than a DashboardHostFragment.
                    val hostFragment = parentFragment as DashboardHostFragment
                    hostFragment.replaceHostedFragment(parentFragment,
                        CompanyInfoFragment.newInstance(company,false),true,company.companyName)




                }
            })
            
            binding.recyclerViewCompetitors.adapter = acquisitionAdapter
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CompanyAcquisitionFragment.
         */
        fun newInstance(param1: String, param2: String,acquisitions:ArrayList<CompanyAcquisitions>) =
            CompanyAcquisitionFragment().apply {
                // The keys written here must match those read in onViewCreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putParcelableArrayList(ARG_PARAM3,acquisitions)
                }
            }
    }
}
