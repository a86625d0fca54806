/*
 * Runs the sign-up form: it collects first name, last name, email, password and confirmation, and
 * checks them at three points. Email and first name are checked when they lose focus, edits are
 * checked through ValidationWatcher, and every field is checked again on submit. A valid submit
 * goes to viewModel.checkEmailAndProceed. The view model gets this activity twice in its
 * constructor, and the SignUpNavigator overrides below route to other screens and finish this one.
 * The binding, the view model and the two saved input types are shared by all listeners, so
 * onCreate must set them up before any listener can fire.
 */
package com.elverel.app.ui.signup

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.SignupFormBinding
import com.elverel.app.model.User
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.ViewBindingProperty
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.emailVerify.EmailVerifyActivity
import com.elverel.app.ui.emailVerify.TwoFactorAuthActivity
import com.elverel.app.ui.login.LoginActivity
import com.elverel.app.ui.tutorial.TutorialActivity
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

class SignUpActivity : PopupActivity(), SignUpNavigator {

    /**
     * Every listener and navigation call below reaches the form's views through this delegate,
     * which is built with the sign-up layout id.
     */
    private val binding: SignupFormBinding by ViewBindingProperty(R.layout.activity_sign_up)
    private lateinit var viewModel: SignUpViewModel
    /**
     * Alias for this activity, used as the Intent context in the navigation methods.
     */
    private val self: SignUpActivity = this
    /**
     * Holds the password field's input type as the layout sets it up, and stays 0 until onCreate
     * reads it; the eye toggle compares the current type with this value to choose which way to
     * switch.
     */
    private var passwordInputType = 0
    private var confirmPasswordInputType = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is built here and handed to the factory, and the activity then gets it
        // back through create.
        val viewModelFactory = ViewModelFactory(
            SignUpViewModel(
                application,
                this, this
            )
        )

        viewModel = viewModelFactory.create(SignUpViewModel::class.java)
        // Exposes the view model to the layout's data binding.
        binding.setVariable(70, viewModel)
        // Starts false before any watcher runs; after that, each edit sets it to the result of
        // isFormValid.
        viewModel.errorVisible.set(false)

        // Last name gets no watcher, so edits there do not recompute errorVisible.
        binding.editTextFName.addTextChangedListener(ValidationWatcher(binding.editTextFName, viewModel, binding))
        binding.editTextEmail.addTextChangedListener(ValidationWatcher(binding.editTextEmail, viewModel, binding))
        binding.editTextPassword.addTextChangedListener(ValidationWatcher(binding.editTextPassword, viewModel, binding))
        binding.editTextConfirmPassword.addTextChangedListener(ValidationWatcher(binding.editTextConfirmPassword, viewModel, binding))

        // Must run before either touch listener fires, because the toggles restore exactly these
        // values.
        passwordInputType = binding.editTextPassword.inputType
        confirmPasswordInputType = binding.editTextConfirmPassword.inputType

        binding.editTextEmail.setOnFocusChangeListener { v, hasFocus ->
            val email = (v as EditText).text
            // The error shows only when focus leaves and the text fails the platform email
            // pattern; gaining focus always clears it. For example, typing "abc" and moving on
            // shows the error, and tapping back into the field hides it.
            if (!hasFocus && !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.editTextEmail.setError(true)
                binding.emailError.visibility = View.VISIBLE
            } else {
                binding.editTextEmail.setError(false)
                binding.emailError.visibility = View.GONE
            }
        }
        binding.editTextFName.setOnFocusChangeListener { v, hasFocus ->
            val firstName = (v as EditText).text.toString()
            // An empty first name is flagged only on focus loss; whitespace alone counts as
            // non-empty.
            if (!hasFocus && firstName.isEmpty()) {
                binding.editTextFName.setError(true)
                binding.fNameError.visibility = View.VISIBLE
            } else {
                binding.editTextFName.setError(false)
                binding.fNameError.visibility = View.GONE
            }
        }

        // Tapping the end drawable toggles between visible and the original password input type
        binding.editTextPassword
            .setOnTouchListener { v: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // A release counts as a toggle tap only if its raw x is within the end
                    // drawable's width of the field's right edge; for example, with right 1000 and
                    // a drawable 60 wide, rawX must be at least 940.
                    if (event.rawX >= binding.editTextPassword.right - binding.editTextPassword.compoundDrawables[2].bounds.width()) {
                        if (binding.editTextPassword.getInputType() == passwordInputType) {
                            binding.editTextPassword.inputType = 144
                        } else {
                            binding.editTextPassword.inputType = passwordInputType
                        }
                        // Consuming only the toggle tap keeps normal cursor and editing touches
                        // working, because every other event returns false.
                        return@setOnTouchListener true
                    }
                }
                false
            }

        binding.editTextConfirmPassword
            .setOnTouchListener { v: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Same toggle for the confirmation field, compared against its own saved input
                    // type.
                    if (event.rawX >= binding.editTextConfirmPassword.right - binding.editTextConfirmPassword.compoundDrawables[2].bounds.width()) {
                        if (binding.editTextConfirmPassword.getInputType() == confirmPasswordInputType) {
                            binding.editTextConfirmPassword.inputType = 144
                        } else {
                            binding.editTextConfirmPassword.inputType = confirmPasswordInputType
                        }
                        return@setOnTouchListener true
                    }
                }
                false
            }

        val text = getString(R.string.alreadyHaveAccount)
        // The colour span leaves out the last five characters of the string; for a 25-character
        // string it covers indices 0 to 20.
        val end = text.length - 5
        val builder = SpannableStringBuilder()
        builder.append(text)
        val color = Color.parseColor("#838391")
        // Only sets a colour; taps are handled by the click listener on the whole view set below.
        val clickableSpan = ForegroundColorSpan(color)
        builder.setSpan(
            clickableSpan,
            0,
            end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.login.setMovementMethod(LinkMovementMethod.getInstance())
        binding.login.setHighlightColor(Color.TRANSPARENT)
        binding.login.setText(builder, TextView.BufferType.SPANNABLE)

        binding.login.setOnClickListener { v: android.view.View? ->
            goToLogin()
        }

        binding.termsText.setOnClickListener { v: android.view.View? ->
            openCustomTab(
                "https://www.company.example/wp-content/docs/terms-of-use.html"
            )
        }

        binding.linkText.setOnClickListener { v: android.view.View? ->
            openCustomTab(
                "https://www.company.example/wp-content/docs/privacy-policy.html"
            )
        }

        // Reads all five fields first, so the error checks below use the text as it was at the
        // moment of the tap.
        binding.submitButton.setOnClickListener { v: android.view.View? ->
            val firstName: String = binding.editTextFName.getText().toString()
            val lastName: String = binding.editTextLName.getText().toString()
            val email: String = binding.editTextEmail.getText().toString()
            val password: String = binding.editTextPassword.getText().toString()
            val confirmPassword: String = binding.editTextConfirmPassword.getText().toString()
            // On failure each field's check runs again, so every bad field shows its error at
            // once, including ones that never lost focus; last name is not checked.
            if (viewModel.isFormValid(binding)) {
                viewModel.checkEmailAndProceed(firstName, lastName, email, password)
            } else {
                if (firstName.isEmpty()) {
                    binding.editTextFName.setError(true)
                    binding.fNameError.visibility = View.VISIBLE
                } else {
                    binding.editTextFName.setError(false)
                    binding.fNameError.visibility = View.GONE
                }
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email)
                        .matches()
                ) {
                    binding.editTextEmail.setError(true)
                    binding.emailError.visibility = View.VISIBLE
                } else {
                    binding.editTextEmail.setError(false)
                    binding.emailError.visibility = View.GONE
                }
                // A password error is shown by recolouring the rules text and flagging the field,
                // not by toggling a label.
                if (viewModel.isValidPassword(password)) {
                    binding.editTextPassword.setError(false)
                    binding.errorText.setTextColor(Color.parseColor("#555555"))
                } else {
                    binding.editTextPassword.setError(true)
                    binding.errorText.setTextColor(Color.parseColor("#E15869"))
                }
                // The comparison is exact, so two empty fields count as matching.
                if (password != confirmPassword) {
                    binding.editTextConfirmPassword.setError(true)
                    binding.passwordError.visibility = View.VISIBLE
                } else {
                    binding.editTextConfirmPassword.setError(false)
                    binding.passwordError.visibility = View.GONE
                }
            }
        }
    }

    override fun onEvent(data: Any?) {}

    override fun showErrorMessage(message: String?) {
        super.showErrorMessage(message)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super.showMessage(text, type, message)
    }

    /**
     * Passes the user to email verification under the "user" key and finishes, so back does not
     * return to the form.
     */
    override fun showWelcome(user: User) {
        val intent = Intent(self, EmailVerifyActivity::class.java)
        intent.putExtra("user", user)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        finish()
    }

    /**
     * Finishing after the shared-element start removes the sign-up screen from the back stack.
     */
    private fun goToLogin() {
        val intent = Intent(self, LoginActivity::class.java)
        startActivityWithSharedElements(binding, intent)
        finish()
    }

    /**
     * Takes a fully qualified class name. Only the dashboard's name sets the logged-in preference,
     * and it does so before launch. A name that cannot be loaded is printed and caught, and the
     * activity stays open.
     */
    override fun startActivityByName(className: String?) {
        try {
            if (className != null && className == DashboardActivity::class.qualifiedName)
                preferences.setLoggedIn(true)

            val clazz = Class.forName(className)
            val intent = Intent(this, clazz)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            finish()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun showVerification(user: User) {
        val intent = Intent(self, TwoFactorAuthActivity::class.java)
        intent.putExtra("user", user)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        finish()
    }

    /**
     * Hands the entered values to the next sign-up step under the keys "firstName", "lastName",
     * "emailAddress" and "password". It does not finish, so back returns to this form.
     */
    override fun submitSignUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ) {
        val intent = Intent(
            self,
            SignUpActivity2::class.java
        )
        intent.putExtra("firstName", firstName)
        intent.putExtra("lastName", lastName)
        intent.putExtra("emailAddress", email)
        intent.putExtra("password", password)
        startActivityWithSharedElements(binding, intent)
    }

    override fun setLoading(show: Boolean) {
        super.setLoading(show)
    }

    /**
     * When show is false the tutorial gets shouldOnBoard set to true; when show is true no extra
     * is added.
     */
    override fun setRememberMe(show: Boolean) {
        val intent = Intent(
            this,
            TutorialActivity::class.java
        )
        if (!show) intent.putExtra("shouldOnBoard", true)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        finish()
    }

    override fun onDismiss(message: String?) {
        finish()
    }

    /**
     * The default back handling runs first, then login is started and this activity finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goToLogin()
    }

    override fun showMessage(text: String, type: MessageType) {
        // Any message type other than toast, snackbar and alert is ignored.
        when (type) {
            MessageType.TYPE_TOAST ->                 //Custom class for displaying toast. Check MessageUtils.kt
                MessageUtils.showToast(self, text)

            MessageType.TYPE_SNACKBAR ->                 //Custom class for displaying snackbar. Check MessageUtils.kt
                MessageUtils.showSnackbar(
                    findViewById<View>(
                        android.R.id.content
                    ), text
                )

            MessageType.TYPE_ALERT ->                 //Custom class for displaying alert. Check MessageUtils.kt
                MessageUtils.showAlert(self, getString(R.string.app_name), text)

            else -> {}
        }
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super.showActionMessage(text, action, type)
    }

    /**
     * One watcher is attached per field, and it picks its checks by the id of the view it was
     * built with; only afterTextChanged does work.
     */
    private class ValidationWatcher(
        private val view: View,
        private val viewModel: SignUpViewModel,
        private val binding: SignupFormBinding
    ) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            when (view.id) {
                // Any mismatch is flagged here, even an empty confirmation. Clearing the
                // confirmation while the password is "abc1" shows the mismatch error.
                R.id.editText_confirmPassword -> {
                    if (binding.editTextPassword.text.toString() == binding.editTextConfirmPassword
                            .text.toString()
                    ) {
                        binding.editTextConfirmPassword.setError(false)
                        binding.passwordError.visibility = View.GONE
                        // errorVisible is set to isFormValid's result whether or not the fields
                        // match.
                        viewModel.errorVisible.set(viewModel.isFormValid(binding))
                    } else {
                        binding.editTextConfirmPassword.setError(true)
                        binding.passwordError.visibility = View.VISIBLE
                        viewModel.errorVisible.set(viewModel.isFormValid(binding))
                    }
                }

                // The password rules colour and the match state are both refreshed, because
                // changing the password can fix or break the match with the confirmation.
                R.id.editText_password -> {
                    val password = binding.editTextPassword.text.toString()
                    if (viewModel.isValidPassword(password)) {
                        binding.editTextPassword.setError(false)
                        binding.errorText.setTextColor(Color.parseColor("#555555"))
                    } else {
                        binding.editTextPassword.setError(true)
                        binding.errorText.setTextColor(Color.parseColor("#E15869"))
                    }
                    // A mismatch is only reported once something has been typed into the confirmation
                    if (binding.editTextConfirmPassword.text.toString().isEmpty() || password == binding.editTextConfirmPassword
                            .text.toString()
                    ) {
                        // With password "abc1" and an empty confirmation, the error stays hidden;
                        // a confirmation of "abc" shows it.
                        binding.editTextConfirmPassword.setError(false)
                        binding.passwordError.visibility = View.GONE
                        viewModel.errorVisible.set(viewModel.isFormValid(binding))
                    } else {
                        binding.editTextConfirmPassword.setError(true)
                        binding.passwordError.visibility = View.VISIBLE
                        viewModel.errorVisible.set(viewModel.isFormValid(binding))
                    }
                }

                else -> viewModel.errorVisible.set(viewModel.isFormValid(binding))
            }
        }
    }
}
