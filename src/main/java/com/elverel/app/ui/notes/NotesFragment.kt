/*
 * Shows a searchable list of note categories built from an ApiResponse of notes, and opens a
 * detail screen holding the notes of the tapped category. onCreate builds the view model,
 * onCreateView binds it into the layout, and onViewCreated wires the adapter to the shared items
 * list and to the search field. onEvent receives either a clear-search signal or an ApiResponse,
 * which it stores in allNotes and turns into category rows before notifying the adapter.
 * onItemClick filters allNotes for the tapped row, serializes the matches with Gson and asks the
 * DashboardHostFragment parent to show them, so allNotes must be set by onEvent before any count
 * label or click runs.
 */
package com.elverel.app.ui.notes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.SearchBinding3
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.Note
import com.elverel.app.model.NoteCategory
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.util.Logger
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R
import java.lang.reflect.Type

class NotesFragment : BaseFragment2(), SearchNavigator,
                      NoteCategoryAdapter.OnItemClickListener<NoteCategory> {
    
    companion object Factory {
        fun newInstance() = NotesFragment()
    }
    
    
    private lateinit var binding: SearchBinding3
    private lateinit var viewModel: SearchViewModel
    private lateinit var adapter: NoteCategoryAdapter
    private lateinit var allNotes: ArrayList<Note>
    /**
     * The same list object is handed to the adapter in onViewCreated, and onEvent clears and
     * refills it in place rather than replacing it, then calls notifyDataSetChanged.
     */
    private val items = ArrayList<NoteCategory>()
    
    
    /**
     * The last NoteCategory argument is true only for the first Company note processed, because
     * first is cleared after that note whether or not addItemIfAbsent accepted it.
     */
    private fun addCompanyItems(noteList: List<Note>) {
        var first = true
        
        noteList.forEach { x ->
            if (x.noteGroupType.equals("Company")) {
                addItemIfAbsent(
                    NoteCategory(
                        x.noteGroupImage,
                        "Company",
                        x.noteGroupName,
                        x.noteEntityId,
                        noteCountLabel(x),
                        "Companies", first
                    )
                )
                first = false
            }
        }
    }
    
    private fun addExecutiveItems(noteList: List<Note>) {
        var first = true
        
        noteList.forEach { x ->
            if (x.noteGroupType.equals("Executive")) {
                val sizeBefore = items.size
                addItemIfAbsent(
                    NoteCategory(
                        x.noteEntityImage,
                        "Executive",
                        x.noteGroupName,
                        x.noteEntityId,
                        noteCountLabel(x),
                        "Executives", first
                    )
                )
                // Clearing first only when the list actually grew puts the flag on the first
                // Executive row really added; if the first Executive name already exists, the next
                // new one gets true instead.
                if (items.size > sizeBefore) first = false
            }
        }
    }
    
    /**
     * Duplicates are judged by name across every type, so the call order in onEvent (General,
     * Company, Industry, Executive) decides which type keeps a shared name; each call scans the
     * whole list.
     */
    private fun addItemIfAbsent(y: NoteCategory) {
        if (items.none { i -> i.name.equals(y.name) })
            items.add(y)
    }
    
    private fun addIndustryItems(noteList: List<Note>) {
        var first = true
        
        noteList.forEach { x ->
            if (x.noteGroupType.equals("Industry")) {
                val sizeBefore = items.size
                addItemIfAbsent(
                    NoteCategory(
                        x.noteGroupImage,
                        "Industry",
                        x.noteGroupName,
                        x.noteEntityId,
                        noteCountLabel(x),
                        "Industries", first
                    )
                )
                // Same rule as the Executive loop: the flag moves on only once a row has been
                // added.
                if (items.size > sizeBefore) first = false
            }
        }
    }
    
    /**
     * Counts every note in allNotes whose noteGroupName equals x's; for example, 3 matches give "3
     * Notes", 1 gives "1 Note" and 0 gives "No Notes".
     */
    private fun noteCountLabel(x: Note): String {
        var notesCountTmp = 0
        
        allNotes.forEach { y ->
            if (y.noteGroupName.equals(x.noteGroupName)) notesCountTmp += 1
            // Runs inside the loop, so it logs once per note in allNotes, not once per call.
            Logger.log("notesCount", x.toString())
        }
        
        return if (notesCountTmp > 0) if (notesCountTmp == 1) "$notesCountTmp Note" else "$notesCountTmp Notes"
        else "No Notes"
    }
    
    /**
     * Counts notes whose type, lowercased, contains "general", using the same test onItemClick
     * applies to the General row, so the label matches what a click opens.
     */
    private fun generalNotesLabel(list: List<Note>): String {
        var itemCount = 0
        
        list.forEach { x ->
            if (x.noteGroupType.lowercase().contains("general")) itemCount += 1
        }
        
        return if (itemCount > 0) if (itemCount == 1) "$itemCount Note" else "$itemCount Notes"
        else "No Notes"
        
    }
    
    override fun onMenuAction(menu: Menu?, itemId: Int) {
        // handle home button press here
        when (itemId) {
            // The home button pops the parent's child back stack; other ids are ignored.
            android.R.id.home -> parentFragment?.childFragmentManager?.popBackStack()
        }
    }
    
    override fun onItemClick(position: Int, item: NoteCategory) {
        val filteredNotes = ArrayList<Note>()
        
        
        // Company, Executive and Industry rows all match on noteGroupName, General matches on the
        // type substring, and any other type falls back to comparing entityName.
        when {
            item.type.equals("General") -> allNotes.forEach { x ->
                if (x.noteGroupType.lowercase().contains("general")) filteredNotes.add(x)
            }
            item.type.equals("Company") -> allNotes.forEach { x ->
                if (x.noteGroupName.equals(item.name))
                    filteredNotes.add(x)
            }
            item.type.equals("Executive") -> allNotes.forEach { x ->
                if (x.noteGroupName.equals(item.name))
                    filteredNotes.add(x)
            }
            item.type.equals("Industry") -> allNotes.forEach { x ->
                if (x.noteGroupName.equals(item.name))
                    filteredNotes.add(x)
            }
            else -> allNotes.forEach { x ->
                if (x.entityName.equals(item.name))
                    filteredNotes.add(x)
            }
        }
        
        var notesjson = ""
        
        // When nothing matches, no detail screen is opened and the click has no visible effect.
        if (filteredNotes.size > 0) {
            // The TypeToken carries the generic element type, so Gson serializes the list as
            // ArrayList<Note>.
            val type: Type = object : TypeToken<ArrayList<Note>>() {}.type
            
            notesjson =
                Gson().toJson(filteredNotes, type).toString()
            
            // The cast throws if the parent is not a DashboardHostFragment, including when there
            // is no parent.
            val mHostingFragment = (parentFragment as DashboardHostFragment)

            mHostingFragment.replaceHostedFragment(
                parentFragment,
                NoteDetailFragment.newInstance(notesjson),
                true,
                item.name
            )
        }
    }
    
    override fun startActivityByName(hintWord: String?) {
    
    }
    
    override fun showErrorMessage(text: String?) {
        super.showErrorMessage(text)
    }
    
    
    override fun showMessage(text: String, type: MessageType, message: String) {
        super.showMessage(text, type, message)
    }
    
    override fun setLoading(state: Boolean) {
        super.setLoading(state)
    }
    
    override fun onEvent(data: Any?) {
        
        // data is compared with ==, so any object equal to this string clears the search field,
        // which in turn fires the text watcher and refilters the list.
        if (data == "CLEAR_SEARCH") {
            binding.searchInput.setText("")
        } else if (data is ApiResponse) {
            
            // The cast throws if notes is not an ArrayList at runtime.
            allNotes = data.notes as ArrayList<Note>
            // items is cleared even when the response has no notes, so an empty response leaves
            // the list empty rather than keeping old rows.
            items.clear()
            
            if (allNotes.isNotEmpty()) {

                // The General row is always first, has entity id "0" and no image.
                items.add(
                    NoteCategory(
                        "",
                        "General",
                        "General Notes",
                        "0",
                        generalNotesLabel(allNotes),
                        "General Notes", true
                    )
                )
                addCompanyItems(allNotes)
                addIndustryItems(allNotes)
                addExecutiveItems(allNotes)
            }
    
            adapter.notifyDataSetChanged()
        
        }
    }
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    
        // activity!! throws if the fragment is not attached when onCreate runs.
        viewModel = ViewModelFactory(
            SearchViewModel(
                activity!!.application,
                this,
                this
            )
        )
            .create(SearchViewModel::class.java)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
    
        binding = DataBindingUtil.inflate<SearchBinding3>(
            inflater,
            R.layout.fragment_notes,
            container,
            false
        ).apply { this.setVariable(84, viewModel) }
        
        return binding.root
    }
    
    override fun onResume() {
        super.onResume()
        // Searches again on every resume; the cast requires the host to be a PopupActivity.
        viewModel.search()
        
        (activity as PopupActivity).hideKeyboard()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewNotes.layoutManager = LinearLayoutManager(activity)
        // The adapter shares items, so the rows it shows change whenever onEvent refills that
        // list.
        adapter = NoteCategoryAdapter(R.layout.list_item_note_category, 49, items)
        adapter.setOnItemClickListener(this)
        binding.recyclerViewNotes.adapter = adapter
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, x: Int, y: Int, z: Int) {}
            override fun onTextChanged(s: CharSequence?, x: Int, y: Int, count: Int) {
                // INVISIBLE keeps the cancel icon's space in the layout, so the field does not
                // shift as text appears or disappears.
                binding.imageViewCancel.visibility = if (!s.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                // Every keystroke refilters the adapter with the current text.
                adapter.filter.filter(s.toString())
            }
        })
        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, x: Int, event: KeyEvent?): Boolean {
                // Returning true consumes only the search action; other editor actions return
                // false.
                return if (x == EditorInfo.IME_ACTION_SEARCH) {
                    val query = textView.text.toString()
                    adapter.filter.filter(query)
                    true
                } else {
                    false
                }
            }
        })
    }
    
    override fun onDismiss(action: String?) {
        // Only the "die" action closes this screen; any other value, including null, does nothing.
        if (action == "die") {
            parentFragment?.childFragmentManager?.popBackStack()
            (activity as PopupActivity).hideKeyboard()
        }
    }
    
    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super.showActionMessage(text, action, type)
    }
    
    
    override fun showMessage(text: String, type: MessageType) {
        // Every branch dereferences activity, so this must run while the fragment is
        // attached.
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(
                activity!!,
                getString(R.string.app_name), text
            )
            // The snackbar is anchored to the activity's content root view, and the else branch
            // shows nothing for other message types.
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(
                activity!!.findViewById(android.R.id.content),
                text
            )
            else -> {}
        }
        
    }
    
    
}
