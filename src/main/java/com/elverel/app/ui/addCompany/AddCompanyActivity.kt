/*
 * Lets the user pick companies from a recommended list or from search results and collects the
 * picks in a second list inside a bottom sheet. The view model loads data and calls back through
 * the CompanyNavigator methods here, such as showAccounts and showSearchResults, which refill the
 * backing lists and refresh the upper adapter. listMode records which backing list the upper
 * adapter shows, and addCompanyToList reads it to remove the tapped company from the right list.
 * viewModel.selectedCount is kept equal to the number of picks, and its change callback redraws
 * both count labels and sets addSucceeded once three or more are picked.
 */
package com.elverel.app.ui.addCompany

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elverel.app.ViewModelFactory
import com.elverel.app.model.Company2
import com.elverel.app.binding2.AddCompanyBinding
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.ViewBindingProperty
import com.elverel.app.util.Logger
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R
import java.util.AbstractList

class AddCompanyActivity : PopupActivity(), CompanyNavigator {
    /**
     * 0 means the upper list shows recommendedCompanies and 1 means it shows searchResults;
     * showAccounts, showSearchResults and clearing the search text switch it.
     */
    private var listMode = 0
    private val activity = this
    private val bindingProperty = ViewBindingProperty<AddCompanyBinding>(R.layout.activity_add_company)
    private val binding by bindingProperty
    private lateinit var adapterRecommended: BindingListAdapter<Any>
    private lateinit var adapterAdded: BindingListAdapter<Any>
    /**
     * The adapters are built over these lists directly, so each change to a list must be followed
     * by a notify or updateItems call on the matching adapter.
     */
    private val searchResults = ArrayList<Company2>()
    private val recommendedCompanies = ArrayList<Company2>()
    private val addedCompanies = ArrayList<Company2>()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private lateinit var viewModel: CompanyViewModel

    /**
     * Refills recommendedCompanies in place and points the upper adapter back at it, returning to
     * mode 0 even if search results were showing.
     */
    override fun showAccounts(companies: List<Company2>) {
        listMode = 0
        recommendedCompanies.clear()
        recommendedCompanies.addAll(companies)
        adapterRecommended.updateItems(recommendedCompanies as AbstractList<Any>)
    }

    /**
     * super<CompanyNavigator> calls the interface's own implementation, not PopupActivity's; the
     * three overrides below do the same.
     */
    override fun showErrorMessage(it: String?) {
        super<CompanyNavigator>.showErrorMessage(it)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super<CompanyNavigator>.showMessage(text, type, message)
    }

    override fun setLoading(isLoding: Boolean) {
        super<CompanyNavigator>.setLoading(isLoding)
    }

    override fun startActivityByName(activityName: String?) {
        try {
            // A null name fails at !! and is not caught here; an unknown class name is only
            // logged, and no activity starts.
            val classToGo: Class<*>? = Class.forName(activityName!!)
            val intent = Intent(this, classToGo)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onEvent(invoker: Any?) {}
    /**
     * The index is looked up before removal because notifyItemRemoved needs the position the item
     * had. Example: recommended [A, B, C] and B is tapped: idx 1, B is moved to addedCompanies,
     * the upper adapter drops row 1, and selectedCount becomes "1".
     */
    fun addCompanyToList(company: Company2) {
        var idx = 0
        if (listMode == 0) {
            idx = indexOfCompany(company, recommendedCompanies)
        } else {
            idx = indexOfCompany(company, searchResults)
        }

        if (listMode == 0) recommendedCompanies.remove(company) else searchResults.remove(company)
        company.isAdded = true
        addedCompanies.add(company)
        adapterAdded.notifyDataSetChanged()
        // adapterRecommended is notified in both modes because it shows whichever list listMode
        // names.
        adapterRecommended.notifyItemRemoved(idx)
        // Written as a string; the callback set up in onCreate parses it back to update the
        // labels.
        viewModel.selectedCount.set(addedCompanies.size.toString())

    }

    /**
     * Read anew on each access, so the limit follows the view model's current accountCount.
     */
    val maxAccounts: Int
        get() = viewModel.accountCount

    /**
     * Matches on id and ticker together and returns -1 when nothing matches.
     */
    private fun indexOfCompany(company: Company2, companies: ArrayList<Company2>): Int {
        for ((idx, item) in companies.withIndex()) {
            if (item.id == company.id && item.ticker == company.ticker) return idx
        }
        return -1
    }

    /**
     * Uses the same id and ticker key as indexOfCompany, so a company already picked is not added
     * twice.
     */
    private fun containsAddedCompany(company: Company2): Boolean {
        for (item in addedCompanies) {
            if (item.id == company.id && item.ticker == company.ticker) {
                return true
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelFactory(CompanyViewModel(application, this, this)).create(
            CompanyViewModel::class.java
        )
        // 4 is the data binding variable id of the view model
        binding.setVariable(4, viewModel)
        // Asks the view model for the account limit that maxAccounts later reads.
        viewModel.loadAccountLimit()
        val itemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // One decoration instance is shared by both RecyclerViews.
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider)!!)
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewRecommendedCompanies.setLayoutManager(layoutManager)
        binding.recyclerViewRecommendedCompanies.setHasFixedSize(true)
        binding.recyclerViewRecommendedCompanies.addItemDecoration(itemDecoration)
        val itemHandler =
            CompanyItemHandler()
        // 14 is the data binding variable id of a list item
        adapterRecommended = BindingListAdapter<Any>(
            R.layout.list_item_company_onboard,
            14,
            recommendedCompanies as AbstractList<Any>,
            itemHandler
        )
        binding.recyclerViewRecommendedCompanies.setAdapter(adapterRecommended)
        val layoutManagerAdded = LinearLayoutManager(activity)
        binding.bottomSheetOnboard.recyclerViewAddedCompanies.setLayoutManager(layoutManagerAdded)
        binding.bottomSheetOnboard.recyclerViewAddedCompanies.setHasFixedSize(true)
        binding.bottomSheetOnboard.recyclerViewAddedCompanies.addItemDecoration(itemDecoration)
        val itemHandlerAdded =
            CompanyItemHandler()
        adapterAdded = BindingListAdapter<Any>(
            R.layout.list_item_company_onboard_added,
            14,
            addedCompanies as AbstractList<Any>,
            itemHandlerAdded
        )
        binding.bottomSheetOnboard.recyclerViewAddedCompanies.setAdapter(adapterAdded)
        // The labels are filled once here because the callback below only runs when selectedCount
        // changes.
        binding.textViewAddedCount.setText(String.format(getString(R.string.addAccountsCount), viewModel.selectedCount.get()))
        binding.bottomSheetOnboard.textViewAddedSheet.setText(
            String.format(
                getString(R.string.addedSheet),
                viewModel.selectedCount.get()
            )
        )
        viewModel.selectedCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.textViewAddedCount.setText(String.format(getString(R.string.addAccountsCount), viewModel.selectedCount.get()))
                binding.bottomSheetOnboard.textViewAddedSheet.setText(
                    String.format(
                        getString(R.string.addedSheet),
                        viewModel.selectedCount.get()
                    )
                )

                // Three picks is the same minimum the fab enforces. Example: "2" sets addSucceeded
                // false and clears the icon; "3" sets it true and shows the check mark.
                if (viewModel.selectedCount.get()?.toInt()!! >= 3) {
                    viewModel.addSucceeded.set(true)
                    binding.textViewAddedCount.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_success_check,
                        0,
                        0,
                        0
                    )
                } else {
                    viewModel.addSucceeded.set(false)
                    binding.textViewAddedCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
        // The sheet starts collapsed; the handle toggles it and turns the drawer icon 180 degrees
        // while it is expanded.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetOnboard.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.bottomSheetOnboard.drawerHandle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    binding.bottomSheetOnboard.drawerIcon.setRotation(180f)
                } else {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    binding.bottomSheetOnboard.drawerIcon.setRotation(0f)
                }
            }
        })
        binding.editTextSearchCompany.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a query; other actions return false so
                // the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val query = v.text.toString().trim()
                    viewModel.searchCompanies(query)
                    return true
                }
                return false
            }
        })
        binding.editTextSearchCompany.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Emptying the box restores the recommended list and header and shows the search
                // icon; any text shows the cross icon, which the touch listener uses as a clear
                // button. searchResults keeps its old contents.
                if (editable?.length == 0) {
                    listMode = 0
                    adapterRecommended.updateItems(recommendedCompanies as AbstractList<Any>)
                    binding.textViewRecommendedCompanies.setText(getString(R.string.recommended))
                    binding.editTextSearchCompany.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_search_grey,
                        0
                    )
                } else {
                    binding.editTextSearchCompany.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_cross_grey,
                        0
                    )
                }
            }
        })
        binding.editTextSearchCompany.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    // Any tap on the search box collapses the bottom sheet. The clear zone runs
                    // from the view's right edge minus the drawable width minus 100; with right
                    // 1000 and a 48 wide drawable, rawX of 852 or more clears.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    // a touch on or near the right drawable clears the search
                    if (event.rawX >= binding.editTextSearchCompany.right - binding.editTextSearchCompany.getCompoundDrawables()[2].bounds.width() - 100) {
                        // Setting empty text fires afterTextChanged with length 0, which swaps the
                        // recommended list back in; returning true consumes the touch.
                        binding.editTextSearchCompany.setText("")
                        listMode = 0
                        return true
                    }
                }
                return false
            }
        })
        binding.fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                Logger.log("addedCompanies.size", addedCompanies.size.toString())
                // Submits only with three or more picks; otherwise the user gets an alert.
                if (addedCompanies.size >= 3) {
                    viewModel.addCompanies(addedCompanies)
                } else {
                    // Calls the two-argument overload below, so the alert is shown as a dialog
                    // titled with the app name.
                    showMessage(
                        "You must add at least 3 accounts",
                        MessageType.TYPE_ALERT
                    )
                }
            }
        })
    }

    override fun onDismiss(activityName: String?) {
        // Closes this activity whatever name is passed.
        finish()
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super<CompanyNavigator>.showActionMessage(text, action, type)
    }

    override fun showSearchResults(companies: List<Company2>) {
        // Mode 1 makes addCompanyToList remove picks from searchResults and changes the header to
        // the search results title.
        listMode = 1
        searchResults.clear()
        searchResults.addAll(companies)
        adapterRecommended.updateItems(searchResults as AbstractList<Any>)
        binding.textViewRecommendedCompanies.setText(getString(R.string.searchResults))
    }

    override fun showMessage(text: String, type: MessageType) {
        // Message types not listed here are ignored.
        when (type) {
            MessageType.TYPE_TOAST -> {
                MessageUtils.showToast(activity, text)
            }
            MessageType.TYPE_ALERT -> {
                MessageUtils.showAlert(activity, getString(R.string.app_name), text)
            }
            MessageType.TYPE_SNACKBAR -> {
                val view = activity.findViewById<View>(android.R.id.content)
                MessageUtils.showSnackbar(view, text)
            }
            else -> {
            }
        }
    }

    /**
     * An inner class, so it can reach this activity's lists, adapters and view model; each adapter
     * gets its own instance.
     */
    inner class CompanyItemHandler {
        /**
         * With no limit, or while fewer than maxAccounts are picked, a new company is added and a
         * duplicate is ignored. Once the limit is reached, the view model opens another activity
         * and nothing is added. Example: a limit of 5 with 5 picked opens that activity.
         */
        fun onCompanySelected(company: Company2) {
            if (viewModel.isUnlimited()) {
                if (containsAddedCompany(company)) return else addCompanyToList(company)
            } else if (addedCompanies.size >= maxAccounts) {
                viewModel.openCompanyActivity(activity as PopupActivity)
                return
            } else {
                if (containsAddedCompany(company)) return else addCompanyToList(company)
            }
        }

        /**
         * The index is taken before removal for notifyItemRemoved; the company is not put back
         * into the recommended or search list.
         */
        fun onCompanyRemoved(item: Company2) {
            val idx = addedCompanies.indexOf(item)
            addedCompanies.remove(item)
            adapterAdded.notifyItemRemoved(idx)
            viewModel.selectedCount.set(addedCompanies.size.toString())
        }
    }
}
