/*
 * Shows a list of notes handed over as a JSON string, lets the user reorder it with a radio group
 * and narrow it with a keyword field, and opens a note on tap. onCreate builds the view model and
 * onCreateView binds it into the layout. onViewCreated then decodes the notes, creates the
 * NoteAdapter and wires the sort group, text watcher and search key to it. Sorting writes the
 * notes field and pushes it into the adapter through updateItems, while typing only runs the
 * adapter's filter over that sorted list. Back and dismiss pop the parent's child back stack, and
 * a tap replaces the hosted fragment with a screen for the note.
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
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.OptionListBinding
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.Note
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

class NoteDetailFragment : BaseFragment2(), SearchNavigator, RadioGroup.OnCheckedChangeListener,
    NoteAdapter.OnItemClickListener<Note> {

    /**
     * Current order of the notes; each sort reads it, writes its sorted copy back, and hands that
     * copy to the adapter.
     */
    private var notes: List<Note> = emptyList()
    private lateinit var binding: OptionListBinding
    private lateinit var viewModel: SearchViewModel
    private lateinit var adapter: NoteAdapter

    override fun startActivityByName(result: String?) {
    }

    override fun onMenuAction(menu: Menu?, itemId: Int) {
        if (itemId == android.R.id.home) {
            // The toolbar home item pops this screen off the parent's child fragment stack.
            parentFragment?.childFragmentManager?.popBackStack()
        }
    }

    override fun showErrorMessage(text: String?) {
        super<SearchNavigator>.showErrorMessage(text)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super<SearchNavigator>.showMessage(text, type, message)
    }

    override fun setLoading(loading: Boolean) {
        super<SearchNavigator>.setLoading(loading)
    }

    override fun onEvent(event: Any?) {
        if (event == "CLEAR_SEARCH") {
            // Clearing the text fires onTextChanged below, which hides the cancel icon and filters
            // with an empty query, so the full list shows again.
            binding.keywordInput.setText("")
        } else if (event is ApiResponse) {
            // API responses need no handling here
        }
    }

    /**
     * Unknown ids are ignored; the three buttons map to the sort kinds handled in sortNotes.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.radioButton1 -> sortNotes(notes, 1)
            R.id.radioButton2 -> sortNotes(notes, 2)
            R.id.radioButton3 -> sortNotes(notes, 3)
        }
    }

    override fun onItemClick(position: Int, item: Note) {
        // Pending transactions on the parent's stack run first so the replacement starts from a
        // settled stack. The cast requires the parent to be a DashboardHostFragment and throws
        // ClassCastException otherwise.
        parentFragment?.childFragmentManager?.executePendingTransactions()
        (parentFragment as DashboardHostFragment)
            .replaceHostedFragment(parentFragment,
                NoteNavigator.newInstance(item, true), true, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchViewModel =
            SearchViewModel(activity!!.application, this, this)
        // viewModel must exist before onCreateView binds it, and the fragment lifecycle calls
        // onCreate first.
        viewModel = ViewModelFactory(searchViewModel).create(SearchViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_note_detail, container, false
        )
        // data-binding variable id of the view model
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The string is the JSON stored by newInstance under the same key, and arguments must be
        // set or the !! throws.
        val notesList = arguments!!.getString("notesList")
        // The anonymous TypeToken subclass keeps the List<Note> element type that erasure would
        // drop, so Gson builds Note objects rather than maps.
        val type = object : TypeToken<List<Note>>() {}.type
        this.notes = Gson().fromJson(
            notesList, type
        )
        binding.recyclerViewNotes.layoutManager =
            LinearLayoutManager(activity)
        // 48 is the data-binding variable id of the list item
        adapter = NoteAdapter(
            R.layout.list_item_note, 48, notes
        )
        // The adapter must be assigned before the watchers below and before sortNotes, since both
        // call into it.
        binding.recyclerViewNotes.adapter = adapter
        adapter.setOnItemClickListener(this)

        binding.sortGroup.setOnCheckedChangeListener(this)
        binding.keywordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The cancel icon shows whenever the field holds any text.
                binding.imageViewCancel.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                // Every keystroke refilters; the filter runs asynchronously and publishes on the
                // main thread.
                adapter.filter.filter(s.toString())
            }
        })

        binding.keywordInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // Returning true marks the search key as handled; any other action returns
                        // false and is left to the editor.
                        adapter.filter.filter(v!!.text.toString())
                        true
                    }
                    else -> false
                }
            }
        })

        // Sets the initial order, newest shortDate first, loads it into the adapter and logs the
        // day-grouping event.
        sortNotes(notes, 1)
        viewModel.logEvent("notes_group_page_load")
    }

    override fun onDismiss(command: String?) {
        if (command == "die") {
            // Only the "die" command closes the screen, and the activity must be a PopupActivity
            // for the keyboard call, or the cast throws.
            parentFragment?.childFragmentManager?.popBackStack()
            (activity as PopupActivity).hideKeyboard()
        }
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super<SearchNavigator>.showActionMessage(text, action, type)
    }

    override fun showMessage(text: String, type: MessageType) {
        // Types other than snackbar, toast and alert show nothing.
        when (type) {
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(
                activity!!.findViewById<View>(android.R.id.content), text
            )
            MessageType.TYPE_TOAST -> MessageUtils.showToast(
                activity!!, text
            )
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(
                activity!!, getString(R.string.app_name), text
            )
            else -> {
            }
        }
    }

    /**
     * Each branch sorts a copy of the given list with compareValues, where a null key sorts before
     * any value. Kind 1 sorts by shortDate and then reverses, so keys 3, null, 1 become 3, 1,
     * null. Kinds 2 and 3 sort ascending by noteTags and noteAlertDate. Any other kind leaves
     * notes as it is but still resets the adapter.
     */
    private fun sortNotes(notes: List<Note>, type: Int) {
        when (type) {
            1 -> {
                this.notes = notes.sortedWith(kotlin.Comparator { lhs, rhs ->
                    compareValues(lhs!!.shortDate, rhs!!.shortDate)
                }).reversed()
                viewModel.logEvent("notes_group_day")
            }
            2 -> {
                this.notes = notes.sortedWith(kotlin.Comparator { lhs, rhs ->
                    compareValues(lhs!!.noteTags, rhs!!.noteTags)
                })
                viewModel.logEvent("notes_group_tag")
            }
            3 -> {
                this.notes = notes.sortedWith(kotlin.Comparator { lhs, rhs ->
                    compareValues(lhs!!.noteAlertDate, rhs!!.noteAlertDate)
                })
                viewModel.logEvent("notes_group_alert")
            }
        }
        // updateItems replaces both adapter lists, so the shown list becomes the whole sorted set
        // whatever the keyword field holds, until the text changes again.
        adapter.updateItems(this.notes)
    }

    companion object {
        /**
         * notesList must be the JSON form of a List<Note> that onViewCreated can decode.
         */
        fun newInstance(notesList: String): NoteDetailFragment {
            val bundle = Bundle()
            bundle.putString("notesList", notesList)
            val fragment = NoteDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
