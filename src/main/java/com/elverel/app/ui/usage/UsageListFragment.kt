/*
 * Lists usage per person as a paged, scrolling list and opens a person's screen on tap.
 * onViewCreated resets paging, wires an adapter over the items list and requests page one, and
 * each Usage arriving in onEvent appends its profileDetails to that list. The scroll listener
 * requests the next page of ten when the last row comes into view. isLastPage also serves as the
 * in-flight guard: it is set before each follow-up request and recomputed from whether the
 * response was empty. Navigation goes through the parent DashboardHostFragment.
 */
package com.elverel.app.ui.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.ListBinding
import com.elverel.app.model.Usage
import com.elverel.app.model.UsagePerson
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.profile.FragmentRouter
import com.elverel.app.util.DividerItemDecoration
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

class UsageListFragment : BaseFragment2(), MessageView {


    companion object {
        fun create(): UsageListFragment {
            return UsageListFragment()
        }
    }

    private lateinit var binding: ListBinding
    private lateinit var viewModel: UsageViewModel
    /**
     * pageNumber is advanced before each follow-up request and reset to 1 whenever the view is
     * created, while pageSize stays at 10.
     */
    private var pageNumber = 1
    private var pageSize = 10
    private var visibleItemCount: Int = 0
    /**
     * Pages are appended here and cleared when the view is created. The same list is handed to the adapter, so the
     * notify calls below describe changes to it.
     */
    private var items = ArrayList<UsagePerson>()
    private lateinit var adapter: BindingListAdapter<UsagePerson>
    private var totalItemCount: Int = 0
    private var firstVisibleItem: Int = 0
    private var isLoading = false
    private var isLastPage = false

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
            // Responses to scroll requests arrive with isLastPage already true, so only the
            // appended range is notified: 10 existing rows plus 5 new ones give an insert at 10
            // with a count of 5. The first page is requested while isLastPage is false, so it
            // refreshes everything and shows textView1 only when there are no rows. After either
            // case, an empty page marks the end and stops further scroll loads.
            val currentSize = items.size
            items.addAll(data.profileDetails)
            if (isLastPage) {
                try {
                    adapter.notifyItemRangeInserted(currentSize, items.size - currentSize)
                } catch (e: Exception) {

                }
            } else {
                adapter.notifyDataSetChanged()
                binding!!.textView1.visibility =
                    if (items.isEmpty()) View.VISIBLE else View.GONE
            }
            isLastPage = data.profileDetails.isEmpty()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created here so that it exists when onCreateView binds it and
        // onViewCreated loads the first page. The activity must already be attached.
        viewModel = ViewModelFactory(
            UsageViewModel(
                activity!!.application,
                this,
                this
            )
        ).create(UsageViewModel::class.java)

        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_usage, container, false)
        // Data binding variable ids: 80 is the view model, 13 the action handler.
        binding.setVariable(80, viewModel)
        binding.setVariable(13, ItemClickHandler())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerViewUsage.layoutManager = linearLayoutManager
        binding.recyclerViewUsage.setHasFixedSize(true)
        binding.recyclerViewUsage.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL,
                0
            )
        )

        binding.recyclerViewUsage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Only downward scrolls are checked. With 6 rows on screen starting at position 4 of
            // 10, 6 + 4 >= 10, so page 2 is requested. Setting isLastPage first blocks repeat
            // requests from later scroll events until onEvent recomputes it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    totalItemCount = linearLayoutManager.itemCount
                    firstVisibleItem =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    visibleItemCount = linearLayoutManager.childCount
                    if (!isLastPage && !isLoading) {
                        if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                            isLastPage = true
                            pageNumber+=1
                            viewModel!!.loadUsage(pageNumber, pageSize)
                        }
                    }

                }
            }
        })

        // A recreated view starts again from the first page.
        items.clear()
        pageNumber = 1
        isLastPage = false
        // 79 is the data binding variable id of the list item.
        adapter = BindingListAdapter<UsagePerson>(R.layout.list_item_detail_usage, 79, items)
        adapter.setItemClickListener(object: BindingListAdapter.ItemClickListener<UsagePerson>{
            // The tapped person's screen is opened through the dashboard host, built from the
            // person's id, type and name, with the name as its title. If the parent is not a
            // DashboardHostFragment, the exception is caught and the tap does nothing.
            override fun onItemClick(position: Int, item: UsagePerson) {
                // Click item in the list.
                try {
                    val navHost = parentFragment as DashboardHostFragment
                    navHost.replaceHostedFragment( parentFragment, FragmentRouter.newInstance(item.id, item.personType, item.name), true, item.name)
                } catch (e: Exception) {}
            }
        })
        binding.recyclerViewUsage.adapter = adapter
        // Because isLastPage was just reset, the response to this first-page request takes
        // onEvent's full-refresh path, which also updates the empty text.
        viewModel.loadUsage(pageNumber, pageSize)
    }

    /**
     * Any message type other than toast, alert or snackbar is ignored, and an attached activity is
     * required.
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

    inner class ItemClickHandler

}
