/*
 * Runs the second sign-up step: it takes the name, email and password passed in the launching
 * intent's extras, collects a phone number, company and country code, and sends all of them to
 * SignUpViewModel. The phone field is checked in three places (on each edit, on focus change and
 * on submit), and each check updates the error state and viewModel.confirmVisible in the same way.
 * The view model is built with this activity as its SignUpNavigator and calls back into the
 * overrides here. Each of those routes starts another screen and finishes this one.
 */
package com.elverel.app.ui.signup

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.SignUpBinding
import com.elverel.app.model.User
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.ViewBindingProperty
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.emailVerify.EmailVerifyActivity
import com.elverel.app.ui.emailVerify.TwoFactorAuthActivity
import com.elverel.app.ui.tutorial.TutorialActivity
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

class SignUpActivity2 : PopupActivity(), SignUpNavigator {
    private val binding:SignUpBinding by ViewBindingProperty(R.layout.activity_sign_up_2)
    /**
     * Holds the activity so anonymous listener objects can pass it as a Context, since inside them
     * this means the listener.
     */
    private val activity = this

    private lateinit var viewModel:SignUpViewModel
    /**
     * These four are assigned only in onCreate from the intent extras, and reading one before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var firstName:String
    private lateinit var lastName:String
    private lateinit var emailAddress:String
    private lateinit var password:String

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Dismissing the popup goes through onBackPressed, which finishes the activity.
     */
    override fun onDismiss(info  :String?) {
        onBackPressed()
    }

    /**
     * Resolves the target screen by reflection from its class name. Opening DashboardActivity also
     * sets the preferences flag before launch. On ClassNotFoundException the trace is printed and
     * this activity stays open.
     */
    override fun startActivityByName(className: String?) {
       try {

            if (className == DashboardActivity::class.java.name) {
                preferences.setFlag(true)
            }
            val clazz = Class.forName(className)
            val intent = Intent(activity, clazz)

            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            finish()

        } catch (e:ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Types other than snackbar, toast and alert fall to the empty else and show nothing.
     */
    override fun showMessage(text:String, type: MessageType) {
        when (type) {
            MessageType.TYPE_SNACKBAR -> {
                MessageUtils.showSnackbar(findViewById<View>(android.R.id.content), text)
            }
            MessageType.TYPE_TOAST -> {
                MessageUtils.showToast(
                    activity,
                    text
                )
            }
            MessageType.TYPE_ALERT -> {
                MessageUtils.showAlert(
                    activity,
                    getString(R.string.app_name),
                    text
                )
            }
            else -> {}
        }

    }

    /**
     * Opens TutorialActivity. When flag is false it adds the shouldOnBoard extra, so a true flag
     * launches it without that extra.
     */
    override fun setRememberMe(flag:Boolean){
        val intent = Intent(activity, TutorialActivity::class.java)
        if (flag == false){
            intent.putExtra("shouldOnBoard", true)
        }

        // Shares the logo image with the next screen under the transition name logoMain for the
        // scene animation.
        val animPairs = Pair.create(binding.imageView as View, "logoMain")

        val options:ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, animPairs)
        startActivity(intent, options.toBundle())
        finish()
    }

    override fun onEvent(fragment: Any?) {

    }

    /**
     * Sends the User to TwoFactorAuthActivity under the user key, while showWelcome sends it to
     * EmailVerifyActivity under the same key.
     */
    override fun showVerification(user: User) {
        val intent = Intent(activity, TwoFactorAuthActivity::class.java)
        intent.putExtra("user", user)
        startActivity(intent)
        overridePendingTransition(
                R.anim.slide_from_right,
                R.anim.slide_to_left
        )
        finish()
    }

    override fun showWelcome(user:User) {
        val intent = Intent(activity, EmailVerifyActivity::class.java)
        intent.putExtra("user", user)
        startActivity(intent)
        overridePendingTransition(
                R.anim.slide_from_right,
                R.anim.slide_to_left
        )
        finish()
    }

    override fun submitSignUp(firstName:String, lastName:String, email:String, password:String) {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This activity is passed as both of the view model's last two arguments.
        viewModel = ViewModelFactory(
            SignUpViewModel(application, this, this)
        ).create(SignUpViewModel::class.java)
        // 70 is the data-binding variable id of the view model
        binding.setVariable(70, viewModel)

        val extras = intent.extras
        // With no extras at all the screen closes and returns early, so no listeners are attached.
        if (extras != null) {
            // The !! makes a missing key throw NullPointerException rather than finish.
            firstName = extras.getString("firstName")!!
            lastName = extras.getString("lastName")!!
            emailAddress = extras.getString("emailAddress")!!
            password = extras.getString("password")!!

        } else{
            finish()
            return
        }

        // An empty first name, email or password calls finish, but an empty last name is accepted.
        // finish does not return, so the setup below still runs.
        if(firstName.isEmpty()){
            finish()
        } else if(emailAddress.isEmpty()){
            finish()
        } else if(password.isEmpty()){
            finish()
        }
        // Confirm stays hidden until the phone field has text.
        viewModel.confirmVisible.set(false)
        binding.editTextPhone!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any non-empty text clears the error and shows Confirm, and clearing the field shows
            // the error again and hides Confirm.
            override fun afterTextChanged(s: Editable) {
                if(s.length > 0){
                    binding.editTextPhone.setError(false)
                    binding.phoneError.visibility = View.GONE
                    viewModel.confirmVisible.set(true)

                } else {
                    binding.editTextPhone.setError(true)
                    binding.phoneError.visibility = View.VISIBLE
                    viewModel.confirmVisible.set(false)
                }
            }
        })

        binding.editTextPhone!!.onFocusChangeListener = View.OnFocusChangeListener {
                v: View, hasFocus: Boolean ->

            val editText = v as EditText
            val value = editText.text.toString()
            // Losing focus with an empty field flags the error. Gaining focus on an empty field
            // changes nothing, and any non-empty value clears the error.
            if(hasFocus == false &&
                    (value.isEmpty())
            ) {
                binding.editTextPhone.setError(true)
                binding.phoneError!!.visibility = View.VISIBLE
                viewModel.confirmVisible.set(false)
            } else {
                if (value.length > 0) {
                    binding.editTextPhone.setError(false)
                    binding.phoneError.visibility = View.GONE
                    viewModel.confirmVisible.set(true)

                }
            }

        }

        // Tapping the title opens the terms-of-use page in a custom tab, and the link below opens
        // the privacy policy.
        binding.textTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var url = "https://www.vendor.example/wp-content/docs/terms-of-use.html"
                openCustomTab(url)
            }
        })

        binding.textLink.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var url = "https://www.vendor.example/wp-content/docs/privacy-policy.html"
                openCustomTab(url)
            }
        })
        // Only the phone is validated on submit, so company and country code may be empty strings.
        binding.submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                val phone: String = binding.editTextPhone!!.text.toString()
                val company: String = binding.editTextCompany!!.text.toString()
                val countryCode: String = binding.editTextCode!!.text.toString()

                if (phone.isEmpty()) {
                    binding.editTextPhone.setError(true)
                    binding.phoneError.visibility = View.VISIBLE
                    viewModel.confirmVisible.set(false)

                } else {
                    binding.editTextPhone.setError(false)
                    binding.phoneError.visibility = View.GONE
                    viewModel.confirmVisible.set(true)

                    // password fills both the fourth and the sixth argument of signUp.
                    viewModel.signUp(firstName, lastName, emailAddress, password,
                        countryCode,
                        password,
                            phone, company)
                }
            }
        })

    }

}
