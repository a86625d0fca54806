/*
 * Shows a persona picker in a popup and handles the PersonaNavigator callbacks itself. onCreate
 * builds the PersonaViewModel with this activity as its navigator, binds it to the layout and
 * keeps the continue button disabled until the selected persona observable changes.
 * setPersonaChecked animates the tapped view and writes its tag into that observable, which
 * enables the button. Navigation loads a target activity class by name and then closes this one.
 */
package com.elverel.app.ui.persona

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.PersonaBinding
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.ViewBindingProperty
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

class PersonaActivity : PopupActivity(), PersonaNavigator {

    private val activity: PersonaActivity = this
    private val bindingDelegate: ViewBindingProperty<PersonaBinding> = ViewBindingProperty(R.layout.activity_persona)
    private val binding: PersonaBinding by bindingDelegate
    private lateinit var viewModel: PersonaViewModel
    /**
     * Length in milliseconds of both scale animations.
     */
    private val animDuration: Long = 200

    /**
     * ofFloat with one value animates from the view's current scale to 1.0, so a shrink that
     * interrupts a running enlarge starts from the current size. X and Y run in parallel, so the
     * single listener on scaleX redraws the view each frame.
     */
    private fun animateScaleDown(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f)
        scaleX.duration = animDuration
        scaleY.duration = animDuration

        val scaleDown = AnimatorSet()
        scaleDown.play(scaleX).with(scaleY)
        scaleX.addUpdateListener { view.invalidate() }
        scaleDown.start()
    }

    /**
     * Enlarges the view to 110% in the same way as animateScaleDown.
     */
    private fun animateScaleUp(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f)
        scaleX.duration = animDuration
        scaleY.duration = animDuration

        val scaleUp = AnimatorSet()
        scaleUp.play(scaleX).with(scaleY)
        scaleX.addUpdateListener { view.invalidate() }
        scaleUp.start()
    }

    override fun showErrorMessage(message: String?) =
        super<PersonaNavigator>.showErrorMessage(message)

    /**
     * The type is ignored, so every message of this form appears as a toast.
     */
    override fun showMessage(text: String, type: MessageType) {
        MessageUtils.showToast(activity, text)
    }

    override fun showMessage(text: String, type: MessageType, message: String) =
        super<PersonaNavigator>.showMessage(text, type, message)

    override fun setLoading(isLoading: Boolean) {
        super<PersonaNavigator>.setLoading(isLoading)
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) =
        super<PersonaNavigator>.showActionMessage(text, action, type)

    /**
     * The class is loaded by its fully qualified name. On ClassNotFoundException the stack trace
     * is printed and this activity stays open.
     */
    override fun startActivityByName(activityName: String?) {
        try {
            val intent = Intent(this, Class.forName(activityName))
            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            finish()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * Events are ignored here.
     */
    override fun onEvent(data: Any?) {
    }

    /**
     * A checked view is enlarged and its tag, cast to String, becomes the selected persona. An
     * unchecked view only shrinks and the selection is left unchanged.
     */
    override fun setPersonaChecked(viewID: Int, isChecked: Boolean) {
        val view = findViewById<View>(viewID)
        if (isChecked) {
            animateScaleUp(view)
            viewModel.getSelectedPersona().set(view.tag as String)
        } else {
            animateScaleDown(view)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This activity is passed to the view model constructor twice.
        viewModel = ViewModelFactory(PersonaViewModel(application,
            this,
            this)).create(PersonaViewModel::class.java)

        binding.setVariable(52, viewModel)

        // The continue button starts dimmed and disabled.
        binding.buttonContinue.alpha = 0.3f
        binding.buttonContinue.isEnabled = false

        // Enable the continue button once a persona has been selected
        viewModel.getSelectedPersona().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Fires on any change to the selected persona. After that, nothing here disables the
            // button again.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.buttonContinue.alpha = 1.0f
                binding.buttonContinue.isEnabled = true
            }
        })
    }
    /**
     * Dismissing the popup closes the activity whatever the property is.
     */
    override fun onDismiss(property: String?) {
        finish()
    }

}
