/*
 * Drives the sign-in screen. Typing in either field rechecks the email pattern and the password to
 * switch the forgot hint and the view model's progressIndicator flag. The login button sends the
 * credentials with a null token, and the token obtained in setLoading resends them. The view model
 * then steers the screen through the callbacks below: a named next screen, two-factor, email
 * verification, a refusal popup or a missing enterprise licence.
 */
package com.elverel.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.safetynet.SafetyNet
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.LoginFormBinding
import com.elverel.app.model.User
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.ViewBindingProperty
import com.elverel.app.ui.emailVerify.EmailVerifyActivity
import com.elverel.app.ui.emailVerify.TwoFactorAuthActivity
import com.elverel.app.ui.signup.SignUpActivity
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * Sign in with email and password, or go on to SSO, sign up or a password reset. A password login
 * first gets a SafetyNet attestation, which the view model asks for through setLoading(true).
 */
class LoginActivity : PopupActivity(), SSOView {

    /**
     * The delegate sets the layout as content on first access, which happens in onCreate when the
     * view model variable is set.
     */
    private val binding: LoginFormBinding by ViewBindingProperty(R.layout.activity_login)
    private lateinit var viewModel: LoginViewModel
    private val self: LoginActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelFactory(LoginViewModel(application, this, this)).create(LoginViewModel::class.java)
        // 41 is the data binding variable id of the view model.
        binding.setVariable(41, viewModel)
        // Hidden at start; the watcher shows it only for a typed, malformed email.
        binding.forgotText.visibility = View.GONE

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Login is enabled once the email is well formed and a password is typed.
                val emailValid = Patterns.EMAIL_ADDRESS.matcher(binding.emailInput.text.toString()).matches()
                // E.g. "abc" shows the hint; an empty field or a matching address hides it.
                binding.forgotText.visibility =
                    if (emailValid || binding.emailInput.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewModel.progressIndicator.set(emailValid && !binding.passwordInput.text.isNullOrEmpty())
            }
        }
        // One watcher on both fields, so editing either one re-evaluates both conditions.
        binding.emailInput.addTextChangedListener(watcher)
        binding.passwordInput.addTextChangedListener(watcher)

        binding.loginButton.setOnClickListener {
            hideKeyboard()
            // The email is trimmed but the password is sent exactly as typed; null means no
            // attestation yet.
            viewModel.loginWithPassword(binding.emailInput.text.toString().trim(), binding.passwordInput.text.toString(), null)
        }
        binding.helpText.setOnClickListener {
            startActivityWithSharedElements(binding, Intent(self, SSOActivity::class.java))
        }
        binding.footerText1.setOnClickListener {
            startActivity(Intent(self, SignUpActivity::class.java))
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
        binding.footerText3.setOnClickListener {
            openCustomTab("https://www.company.example/wp-content/docs/terms-of-use.html")
        }
        binding.footerText2.setOnClickListener {
            openCustomTab("https://www.company.example/wp-content/docs/privacy-policy.html")
        }
    }

    /**
     * true: get an attestation, then send the login with it. Without Play services the user is
     * asked to install them and nothing is sent.
     */
    override fun setLoading(value: Boolean) {
        // false is ignored: this method never turns loading off, the listeners below do.
        if (!value) {
            return
        }
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(self, 13000000) == ConnectionResult.SUCCESS) {
            // Loading shows while the attestation runs; every outcome below except success with a
            // token turns it off.
            viewModel.loadingIndicator.set(true)
            // The nonce is fresh bytes from the view model; listeners bound to this activity are
            // dropped when it stops.
            SafetyNet.getClient(this).attest(viewModel.generateRandomBytes(), "YOUR_SAFETYNET_API_KEY")
                .addOnSuccessListener(this) { response ->
                    val token = response.jwsResult
                    if (token != null) {
                        // The fields are read again now, so edits made during the attestation are
                        // what is sent.
                        viewModel.loginWithPassword(binding.emailInput.text.toString().trim(), binding.passwordInput.text.toString(), token)
                    } else {
                        // A success without a result ends loading silently.
                        viewModel.loadingIndicator.set(false)
                    }
                }
                .addOnFailureListener(this) {
                    viewModel.loadingIndicator.set(false)
                    showMessage(getString(R.string.attestationFailed), MessageType.TYPE_TOAST)
                }
        } else {
            // Nothing is sent; the dialog asks the user to get Play services.
            viewModel.loadingIndicator.set(false)
            MessageUtils.showDialog(self,
                getString(R.string.googlePlayServiceDialogTitle),
                getString(R.string.googlePlayServiceDialogMessage),
                getString(R.string.googlePlayServiceDialogPositive),
                getString(R.string.googlePlayServiceDialogNegative))
        }
    }

    override fun showMessage(text: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(self, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(self, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(findViewById(android.R.id.content), text)
            else -> {
            }
        }
    }

    /**
     * Opens the named screen (next step after login, or the password reset) and closes this one.
     */
    override fun startActivityByName(activityName: String?) {
        try {
            val target = Class.forName(activityName!!)
            // Every target except the password reset screen counts as a completed login.
            if (target != ForgotPasswordActivity::class.java) {
                preferences.setLoggedIn(true)
            }
            startActivityWithSharedElements(binding, Intent(self, target))
            // This screen closes so back does not return to the login form.
            finish()
        } catch (e: ClassNotFoundException) {
            // An unknown name is only logged, and the login screen stays open.
            e.printStackTrace()
        }
    }

    override fun onEvent(event: Any?) {}

    override fun onDismiss(message: String?) {
        finish()
    }

    /**
     * The account asks for a second factor.
     */
    override fun onNavigate(user: User) {
        val intent = Intent(self, TwoFactorAuthActivity::class.java)
        // The user object travels to the next screen as an extra, and this screen closes.
        intent.putExtra("user", user)
        startActivityWithSharedElements(binding, intent)
        finish()
    }

    /**
     * The account's email is not verified yet.
     */
    override fun onVerifyEmail(user: User) {
        val intent = Intent(self, EmailVerifyActivity::class.java)
        intent.putExtra("user", user)
        startActivityWithSharedElements(binding, intent)
        finish()
    }

    /**
     * The server refused the login with a popup to show.
     */
    override fun onUpdate(user: User) {
        // The server's text, contact address and call to action come from the user object.
        showLoginDenyPopup(self, user.popupText, user.contactUsEmail, user.callToAction)
    }

    override fun onAdminEmailNotFound(admin_email: String) {
        // The admin email is inserted into the licence message's format string.
        MessageUtils.showAlert(self, getString(R.string.app_name), String.format(getString(R.string.needEnterpriseLicenseMsg), admin_email))
    }
}
