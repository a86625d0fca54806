/*
 * Shows the two-factor code-entry screen and reuses EmailVerifyViewModel with the flag true for
 * both verifyCode and resendCode. onCreate reads the User extra and binds the view model. It then
 * formats a masked form of the user's e-mail into the info text, in a bold font, and wires up the
 * code view and the resend link. Results come back through the MessageView callbacks: error
 * messages mark the code boxes, and startActivityByName moves on to the next screen.
 */
package com.elverel.app.ui.emailVerify

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.EmailVerifyBindingBase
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
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import `in`.aabhasjindal.otptextview.OTPListener

class TwoFactorAuthActivity : PopupActivity(), MessageView {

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
        val intent = Intent(self,LoginActivity::class.java)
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

    override fun showMessage(text: String, type: MessageType) {
    // The code boxes are marked as in error for any text containing "Failed" and for text
    // containing the prompt about an invalid five-digit code. The message is then shown according
    // to type.
    if(text.contains("Failed")||text.contains("Please enter valid 5 digits verification code"))  binding.etEmailVerify.showError();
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
     * ForgotPasswordActivity starts with this screen left open. TutorialActivity gets
     * "shouldOnBoard" as the inverse of the on-boarded flag. Any other class sets logged-in and
     * finishes this screen. An unknown class name only prints a stack trace.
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

    private val self: TwoFactorAuthActivity = this
    private val binding: EmailVerifyBindingBase by ViewBindingProperty(R.layout.activity_two_factor_auth)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast needs a User extra under "user", because the view model and the masked address
        // both use it.
        user= intent?.extras?.getParcelable<User>("user") as User
        viewModel = ViewModelFactory(EmailVerifyViewModel(application, this, self, user)).create(EmailVerifyViewModel::class.java)
        // 84 is the data binding variable id of the view model
        binding.setVariable(84,viewModel)

        val text = getString(R.string.twoStepVerificationText)

        // Mask the local part of the e-mail, keeping its first and last two characters
        var email=user.email
        // lastIdx is the length of the local part, or -1 when the address has no '@'.
        val lastIdx = email.indexOf('@')
      if(lastIdx>3) {
          val index=1..(lastIdx  - 3)
          var starRemail=""
          for (i in index) {
              starRemail+="*"
          }
          email=email.replaceRange(index,starRemail)
      }else{
          email=user.email
      }
        // The string resource must hold a placeholder that receives the masked address.
        val boldText=String.format(text,email)
        // The bold span starts at the first place the masked address appears in the formatted text
        // and runs for email.length characters.
        val startIndex=boldText.indexOf(email)
        val mSpannableStringBuilder = SpannableStringBuilder()
        mSpannableStringBuilder.append(boldText)
        // The bold font is loaded from the app's assets each time onCreate runs.
        val boldTypeFace: Typeface = TypefaceUtils.load(assets, "fonts/SanFranciscoDisplay-Bold.otf")
        mSpannableStringBuilder.setSpan(CalligraphyTypefaceSpan(boldTypeFace),startIndex,startIndex+email.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        binding.tvInfo.setText(mSpannableStringBuilder, TextView.BufferType.SPANNABLE)

        // Focus goes to the first box of the code view so the user can start typing at once.
        binding.etEmailVerify.getChildAt(0).requestFocus()
        binding.etEmailVerify.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {}
            override fun onOTPComplete(otp: String) {
                // The flag true goes with every verify and resend call from this screen.
                viewModel.verifyCode(otp, true)
            }
        })
        // Unlike the e-mail screen, resending here uses a separate view rather than the
        // explanatory text.
        binding.tvResendOtp.setOnClickListener {
            viewModel.resendCode(true)
        }



    }
}
