/*
 * Shows a code-entry screen for verifying a user's e-mail address. onCreate reads the User passed
 * under the "user" extra, builds an EmailVerifyViewModel around this activity and binds it to the
 * layout. Filling every code box calls verifyCode(otp, false), and tapping the resend text calls
 * resendCode(false). The view model then reports back through the MessageView callbacks and
 * startActivityByName, so those callbacks depend on the view model and binding that onCreate sets
 * up.
 */
package com.elverel.app.ui.emailVerify

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.OtpVerifyBinding
import com.elverel.app.model.User
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.ViewBindingProperty
import com.elverel.app.ui.login.ForgotPasswordActivity
import com.elverel.app.ui.login.LoginActivity
import com.elverel.app.ui.tutorial.TutorialActivity
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R
import `in`.aabhasjindal.otptextview.OTPListener

class EmailVerifyActivity : PopupActivity(), MessageView {

    private lateinit var viewModel: EmailVerifyViewModel
    private lateinit var user: User
    /**
     * Only the string event "HIDE_KEYBOARD" has an effect; any other event, including null, is
     * ignored.
     */
    override fun onEvent(event: Any?) {
        if (event == "HIDE_KEYBOARD") {
            hideKeyboard()
        }
    }

    /**
     * Going back always opens LoginActivity with shared-element transitions and then finishes this
     * screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(self, LoginActivity::class.java)
        startActivityWithSharedElements(binding, intent)
        finish()
    }

    override fun onDismiss(info: String?) {
    }

    override fun showErrorMessage(message: String?) {
        super.showErrorMessage(message)

    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super.showActionMessage(text, action, type)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super.showMessage(text, type, message)
    }

    /**
     * Any message text containing "Failed" also marks the code boxes as in error. The text is then
     * shown as a toast, alert or snackbar according to type, and any other type shows nothing.
     */
    override fun showMessage(text: String, type: MessageType) {
    if(text.contains("Failed")) binding.etEmailVerify.showError();
        when (type) {
            MessageType.TYPE_TOAST -> {
                MessageUtils.showToast(self, text)
            }
            MessageType.TYPE_ALERT -> {
                MessageUtils.showAlert(self, getString(R.string.app_name), text, DismissClickListener)
            }
            MessageType.TYPE_SNACKBAR -> {
                val view = findViewById<View>(android.R.id.content)
                MessageUtils.showSnackbar(view, text)
            }
            else -> {
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
    }

    /**
     * Starts the activity named by its fully qualified class name. ForgotPasswordActivity is
     * started with no extras and this screen stays open. TutorialActivity gets "shouldOnBoard" set
     * to the inverse of the stored on-boarded flag. Any other class marks the user as logged in
     * and finishes this screen. An unknown name only prints a stack trace and starts nothing.
     */
    override fun startActivityByName(className: String?) {
        try {
            val mClass = Class.forName(className!!)
            val intent = Intent(this, mClass)
            if (className != ForgotPasswordActivity::class.qualifiedName) {
                if (className == TutorialActivity::class.qualifiedName) {
                    intent.run {
                        putExtra("shouldOnBoard", !preferences.isOnBoarded())
                    }
                } else {
                    preferences.setLoggedIn(true)
                    finish()
                }
            }
            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * This single listener serves every alert built in showMessage and only closes the dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

    }

    private val self: EmailVerifyActivity = this
    private val binding: OtpVerifyBinding by ViewBindingProperty(R.layout.activity_email_verify)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs a User extra under "user", because the view model below is built with it.
        user= intent?.extras?.getParcelable<User>("user") as User
        viewModel = ViewModelFactory(EmailVerifyViewModel(application, this, self, user)).create(EmailVerifyViewModel::class.java)
        // 84 is the data binding variable id of the view model
        binding.setVariable(84,viewModel)

        val text = getString(R.string.resentText)
        // Grey out everything except the last six characters
        val boldtext = text.length - 6
        val mSpannableStringBuilder = SpannableStringBuilder()
        mSpannableStringBuilder.append(text)
        val cur1 = ForegroundColorSpan(Color.parseColor("#838391"))
        mSpannableStringBuilder.setSpan(cur1, 0, boldtext, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.textView22.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps touches on the text from showing a selection colour.
        binding.textView22.highlightColor = Color.TRANSPARENT
        binding.textView22.setText(mSpannableStringBuilder, TextView.BufferType.SPANNABLE)

        // A tap anywhere on the text view, not only on the last six characters, asks for a new
        // code.
        binding.textView22.setOnClickListener {
           viewModel.resendCode(false)
        }

        // Focus goes to the first box of the code view so the user can start typing at once.
        binding.etEmailVerify.getChildAt(0).requestFocus()
        binding.etEmailVerify.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {}
            // Called once all boxes are filled. This screen always passes false, while the
            // two-factor screen passes true.
            override fun onOTPComplete(otp: String) {
                viewModel.verifyCode(otp, false)
            }
        })
    }
}
