package com.elverel.app.ui.notes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.EditFormBinding
import com.elverel.app.model.Note
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.PopupActivity
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * The note editor: shows the note's entity, group and alert date, and edits its text and tags.
 * Save adds a new note or updates one that has an id; delete (offered when opened with delete
 * enabled) removes it. Either closes the editor once the server has answered.
 */
class NoteNavigator : BaseFragment2(), NoteNavigator2 {

    companion object {
        private var deleteEnabled = false

        fun newInstance(note: Note, deleteEnabled: Boolean) = NoteNavigator().apply {
            arguments = Bundle().apply {
                putParcelable("note", note)
                putBoolean("deleteEnabled", deleteEnabled)
            }
        }

        fun createFragment(note: Note, deleteEnabled: Boolean) = newInstance(note, deleteEnabled)

        fun isDeleteEnabled() = deleteEnabled
    }

    private lateinit var binding: EditFormBinding
    private lateinit var viewModel: NoteViewModel
    private lateinit var note: Note

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        note = arguments?.getParcelable("note") ?: Note()
        deleteEnabled = arguments?.getBoolean("deleteEnabled") ?: false
        viewModel = ViewModelFactory(NoteViewModel(activity!!.application, this, this))
            .create(NoteViewModel::class.java)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_notes, container, false)
        // Data binding variable ids: 48 is the note, 84 the view model.
        binding.setVariable(48, note)
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The host builds its menu from the top fragment; the delete item depends on this editor.
        deleteEnabled = arguments?.getBoolean("deleteEnabled") ?: false
        activity?.invalidateOptionsMenu()
    }

    private fun readForm() {
        note.note = binding.nameInput.text.toString()
        note.noteTags = binding.emailInput.text.toString()
    }

    override fun onMenuAction(menu: Menu?, id: Int) {
        when (id) {
            android.R.id.home -> onDismiss("die")
            R.id.action_save -> {
                readForm()
                if (note.note.isNullOrBlank()) {
                    showMessage(getString(R.string.note_empty), MessageType.TYPE_TOAST)
                } else if (note.noteId.isNullOrEmpty()) {
                    viewModel.saveNote(note)
                } else {
                    viewModel.updateNote(note)
                }
            }
            R.id.action_delete -> if (deleteEnabled) viewModel.deleteNote(note)
            R.id.action_share -> {
                readForm()
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, note.note)
                startActivity(Intent.createChooser(intent, getString(R.string.share_note)))
            }
        }
    }

    override fun showMessage(text: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(activity!!, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(activity!!.findViewById(android.R.id.content), text)
            else -> {}
        }
    }

    /**
     * "die" (sent once a save, update or delete succeeded) closes the editor.
     */
    override fun onEvent(event: Any?) {
        if (event == "die") onDismiss("die")
    }

    override fun onDismiss(message: String?) {
        (activity as? PopupActivity)?.hideKeyboard()
        parentFragment?.childFragmentManager?.popBackStack()
    }

    override fun startActivityByName(activityName: String?) {
    }
}
