/*
 * Shows one fragment full-screen, chosen by class name from the "fragment_class" extra and given
 * the optional "bundle_extras" bundle as its arguments. onCreate finishes at once when the intent
 * or the name is missing or empty; otherwise it instantiates the class and replaces the frame
 * container's content with it. Opening and closing use slide animations, and the MessageView
 * callbacks do nothing here.
 */
package com.elverel.app.ui.dashboard

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.elverel.app.binding2.FrameBinding
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.ViewBindingProperty
import com.elverel.genpact.R

class FrameActivity : PopupActivity(), MessageView {
    private val bindingDelegate = ViewBindingProperty<FrameBinding>(R.layout.activity_frame)
    val binding by bindingDelegate
    private val activity: FrameActivity = this
    private var extras: Bundle? = null

    private val fragmentClassKey = "fragment_class"
    private val bundleExtrasKey = "bundle_extras"
    private lateinit var fragment: BaseFragment2
    private lateinit var fragmentName: String


    /**
     * The exit animation is set right after super.finish() so it applies to this close.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_hold, R.anim.slide_in_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame)

        val intent = intent ?: run {
            finish()
            return
        }

        try {
            // A missing extra throws into the catch below, which finishes the activity just as an
            // empty name does.
            fragmentName = intent.getStringExtra(fragmentClassKey) ?: throw NullPointerException()
        } catch (e: Exception) {
            finish()
            return
        }

        if (TextUtils.isEmpty(fragmentName)) {
            finish()
            return
        }

        if (intent.hasExtra(bundleExtrasKey)) {
            extras = intent.getBundleExtra(bundleExtrasKey)
        }

        // The named class must be a BaseFragment2 subclass or the cast throws; extras stays null
        // when no bundle was sent.
        fragment = Fragment.instantiate(activity, fragmentName, extras) as BaseFragment2
        val transaction = supportFragmentManager.beginTransaction()
        // The class name doubles as the fragment's tag.
        transaction.replace(binding.frameLayoutNetworkOperations.id, fragment, fragmentName)
        transaction.commit()
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.slide_out_bottom, R.anim.anim_hold)
    }

    override fun startActivityByName(item: String?) {

    }

    override fun onEvent(result: Any?) {

    }

    override fun showMessage(text: String, type: MessageType) {

    }

    override fun onDismiss(message: String?) {

    }
}
