/*
 * Runs the account settings screen. It binds an AccountSettingsViewModel to the layout and
 * implements SettingsNavigator, so the view model can call back in to open dialogs, show messages
 * and report results. Profile edits go from the three text fields, or from small edit dialogs,
 * into view model calls. Leaving with unsaved changes goes through a shared save-or-discard alert.
 * An avatar change passes through a permission check, an EasyImage pick, a square UCrop crop and
 * an extension and MIME check before upload, all routed through onActivityResult.
 */
package com.elverel.app.ui.accountSettings

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.WebStorage
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.User as TwitterUser
import com.elverel.app.ApplicationMain
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.AccountSettingsBinding
import com.elverel.app.model.UserSubscription
import com.elverel.app.auth.UserRepository
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.ViewBindingProperty
import com.elverel.app.ui.auth.AuthActivity
import com.elverel.app.util.Logger
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R
import com.yalantis.ucrop.UCrop

import java.io.File
import java.util.UUID

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class AccountSettingActivity : PopupActivity(), SettingsNavigator {
    /**
     * Built in onCreate before the upload button gets its listener. It is used by
     * showImagePickerDialog to start a pick and by onActivityResult to receive the picked file.
     */
    private lateinit var easyImage: EasyImage
    private val bindingHolder = ViewBindingProperty<AccountSettingsBinding>(R.layout.activity_account_setting)
    private val binding by bindingHolder
    private val self = this
    private lateinit var viewModel: AccountSettingsViewModel
    /**
     * Holds only the password-change sheet, so onDismiss("PassChanged") can close it. The about
     * sheet in openTwitterLogin uses its own local variable and is not stored here.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Built once in onCreate and shown by both the back key and the toolbar home button whenever
     * hasUnsavedChanges returns true.
     */
    private lateinit var discardAlert: AlertDialog.Builder
    /**
     * These request codes route results in onActivityResult and onRequestPermissionsResult. Any OK
     * result whose code matches none of the explicit branches falls through to EasyImage.
     */
    private val twitterRequestCode = 332
    private val linkedInRequestCode = 442
    private val permissionRequestCode = 198

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // viewModel must be assigned before it is bound to the layout and before the connect, load
        // and log calls below use it.
        viewModel =
            ViewModelFactory(AccountSettingsViewModel(application, this, this)).create(AccountSettingsViewModel::class.java)
        binding.setVariable(84, viewModel)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // These run on every creation, including recreation after a configuration change.
        // loadTwitterAccount is also the refresh used after LinkedIn sign-in and logout.
        viewModel.connectTwitter()
        viewModel.loadTwitterAccount()
        viewModel.logEvent("edit_account")
        // only react when the user taps the subscription switch
        binding.switchSubscribed.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed)
                // The isPressed check keeps programmatic isChecked changes, such as those made by
                // data binding, from sending an update back to the view model.
                viewModel.updateSubscribed(isChecked)
        }

        discardAlert = AlertDialog.Builder(self)
        discardAlert.setTitle(getString(R.string.app_name))
        discardAlert.setMessage("You have made changes. Do you wish to Save?")
        // "Yes" only closes the alert and leaves the user on the screen to save with the toolbar
        // action. "Discard" finishes without saving.
        discardAlert.setPositiveButton("Yes", DismissOnClickListener)
        discardAlert.setNegativeButton(
            "Discard"
        ) { dialog, _ ->
            dialog.dismiss()
            finish() // Discard changes and leave
        }
        // easyImage to fetch images
        val builder: EasyImage.Builder = EasyImage.Builder(self)
            .setCopyImagesToPublicGalleryFolder(false)
            .setFolderName("xiQ")
            .allowMultiple(false)

        // Photos are not copied to the public gallery and only one image can be picked. The
        // single-image limit is why the pick callback reads only the first file.
        easyImage = builder.build()
        // On API 23 and above, storage write permission is requested at runtime, and the picker
        // then opens from onRequestPermissionsResult if access is granted. Below API 23 the picker
        // opens at once.
        binding.buttonUploadImage.setOnClickListener {
            // Check for permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
            } else {
                showImagePickerDialog()
            }
        }
    }

    /// <summary>
    /// Update with UCropper
    /// </summary>
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are handled. Cancelled results from sign-in, pick or crop are
        // dropped with no message.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A Twitter result counts only when its "authType" extra equals TYPE_TWITTER. The link
            // is then checked again through connectTwitter.
            if (requestCode == twitterRequestCode) {
                val verifier = data?.getStringExtra("callBack")
                val authType = data?.getSerializableExtra("authType")
                if (authType != null && authType == AuthActivity.AuthType.TYPE_TWITTER) {
                    //verify user credentials
                    viewModel.connectTwitter()
                }
            } else if (requestCode == linkedInRequestCode) {
                // Success is judged only by the "authType" extra being TYPE_LINKEDIN, after which
                // the account state is reloaded.
                val authType = data?.getSerializableExtra("authType")
                val token = data?.getStringExtra("token")
                if (authType != null && authType == AuthActivity.AuthType.TYPE_LINKEDIN) {
                    viewModel.loadTwitterAccount()
                }
            } else if (requestCode == UCrop.REQUEST_CROP) { // Crop output from EasyImage
                // Success
                val resultUri = UCrop.getOutput(data!!)!!
                val allowedImages = arrayOf("jpg", "png", "jpeg")
                try {
                    val filePath = resultUri.toString() // get URI string of selected image
                    // May occur if selected file is not a picture
                    val extension = MimeTypeMap.getFileExtensionFromUrl(filePath) ?: return
                    Logger.log("uploadAvatar", "extension: $extension")
                    val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    // Both checks must hold. A "gif" file has a known MIME type but is not in the
                    // list, so it gets the alert. An extension with no MIME mapping also gets the
                    // alert.
                    if (allowedImages.contains(extension) && type != null) {
                        // Supported whitelisted image as profile_picture
                        binding.imageProfile.setImageURI(resultUri)
                        // The preview is set before the upload starts. The upload sends the local
                        // file behind the file URI together with the MIME type found above.
                        viewModel.uploadProfileImage(File(resultUri.path!!), type)
                    } else {
                        // unexpected file is uploaded
                        showMessage("Unsupported Image file type.", MessageType.TYPE_ALERT)
                    }
                } catch (exception: Exception) {
                    // Any exception in this block, including a null URI path, ends in this generic
                    // toast.
                    MessageUtils.showToast(this, "Error Occurred")
                }
            } else if (requestCode != UCrop.RESULT_ERROR) {
                // Camera and gallery results come back here with EasyImage's own request codes.
                // EasyImage reads the file and reports it through onMediaFilesPicked.
                easyImage.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
                    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                        // An empty result starts no crop. Because allowMultiple is false, index 0
                        // is the only file.
                        if (imageFiles.isNotEmpty()) {
                            // process images using UCrop
                            val uri = Uri.fromFile(imageFiles[0].file)
                            // A random name in cacheDir keeps each crop from overwriting the last
                            // one. The crop is locked to 1:1 and capped at 512×512, so a 1024×768
                            // photo becomes a square of at most 512×512. UCrop then returns with
                            // REQUEST_CROP to the branch above.
                            val destinationFileName = UUID.randomUUID().toString() + ".png"
                            val uCrop = UCrop.of(uri, Uri.fromFile(File(cacheDir, destinationFileName)))
                            uCrop.withAspectRatio(1F, 1F).withMaxResultSize(512, 512).start(self)
                        }
                    }
                })
            } else {
                MessageUtils.showToast(this, "Error Occurred")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_save, menu)
        // Returning true makes the save menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The toolbar up arrow follows the same rule as the back key. With unsaved changes the
            // discard alert appears. Otherwise the keyboard is hidden and the screen closes.
            // Either way the click is consumed.
            android.R.id.home -> {
                if (hasUnsavedChanges()) { // Confirm task before discarding changes
                    // Confirmation Alert
                    try {
                        // setCancelable(false) forces a choice between Yes and Discard. Any
                        // exception from showing the alert is swallowed.
                        discardAlert.setCancelable(false)
                        discardAlert.show()
                    } catch (ignored: Exception) {
                    }
                } else {
                    hideKeyboard()
                    finish()
                }
                true
            }
            // saveProfile validates first and may only show an alert instead of saving.
            R.id.action_save -> { // Save profile
                saveProfile()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Image Picker permission response
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array, which Android returns when the request is interrupted, is
        // treated like a denial.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                showImagePickerDialog()
            else Toast.makeText(this, "The app was not allowed to save in your storage.", Toast.LENGTH_LONG).show()
        }
    }

    override fun onResume() {
        super.onResume()
        if ("gWatch" != "gWatch") {
            viewModel.updateSubscription(false)
        } else {
            binding.groupPremium.visibility = View.GONE
        }
    }

    /**
     * Opens AuthActivity with the authorization URL and TYPE_LINKEDIN. Its result comes back under
     * linkedInRequestCode and is judged in onActivityResult by the "authType" extra.
     */
    private fun startLinkedInAuth() {
        val intent1 = Intent(self, AuthActivity::class.java)
            .putExtra(
                "url",
                "https://www.linkedin.com/oauth/v2/authorization?response_type=code&client_id=YOUR_LINKEDIN_CLIENT_ID&scope=r_liteprofile%20w_member_social&redirect_uri=http://auth-server.example/authorize/&state=35622"
            )
            .putExtra("AUTH_TYPE", AuthActivity.AuthType.TYPE_LINKEDIN)
        startActivityForResult(intent1, linkedInRequestCode)
    }

    public override fun onBackPressed() {
        // Same discard flow as the toolbar home button. With no changes, the default back
        // behaviour runs.
        if (hasUnsavedChanges()) { // Check for Unsaved changes
            try {
                discardAlert.setCancelable(false)
                discardAlert.show()
            } catch (ignored: Exception) { /* Ignore error */
            }
        } else super.onBackPressed()
    }

    /**
     * Any event that is not a UserSubscription, or is null, is ignored. The when branches are
     * tried in order and the first match wins.
     */
    override fun onEvent(data: Any?) { // response with subscription data
        if (data != null && data is UserSubscription) {
            data.cancelled = "false"
            when {
                // The "Unlimited" comparisons are case-sensitive. For example, plan "Unlimited"
                // with deviceType "android" offers cancellation, while deviceType "ios" only shows
                // a notice naming that platform.
                data.plan.equals("Unlimited") && data.cancelled.equals("false") -> {
                    // Only web and android subscriptions get the tap-to-cancel flow. The
                    // confirmation text includes data.expirationDate.
                    if (data.deviceType.equals("web") || data.deviceType.equals("android")
                    ) {
                        binding.textViewPremiumBuy.text = "Cancel Subscription"
                        binding.textViewPremiumBuy.setOnClickListener {
                            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(self)
                            alertDialog.setTitle("Confirmation")
                            alertDialog.setMessage(
                                String.format(
                                    "Your Subscription is valid till %s. Are you sure you want to cancel?",
                                    data.expirationDate
                                )
                            )

                            alertDialog.setPositiveButton(
                                "Yes"
                            ) { dialog, _ ->
                                // Calling Cancel Subscription Api
                                viewModel.cancelSubscription()
                                dialog?.dismiss()
                            }
                            // Setting Negative "NO" Button
                            alertDialog.setNegativeButton(
                                "No", DismissIfNotNullListener
                            )
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                        // Returning here skips the drawable clearing at the end, so the "Cancel
                        // Subscription" text keeps its drawables.
                        return
                    } else {
                        // For example, deviceType "ios" gives "You can change Subscription Plan
                        // from ios app". This branch does not change the click listener.
                        binding.textViewPremiumBuy.text =
                            String.format("You can change Subscription Plan from %s app", data.deviceType)
                    }
                }
                data.plan.equals("Unlimited") && data.cancelled.equals("true") -> {
                    binding.textViewPremiumBuy.text =
                        String.format(
                            "You've Canceled Premium Subscription. You can use Premium features till %s",
                            data.expirationDate
                        )
                    binding.textViewPremiumBuy.setOnClickListener(null)
                }
                // Unlike the "Unlimited" checks, this match ignores case, so "Enterprise" and
                // "ENTERPRISE" both match.
                data.plan.equals("enterprise", ignoreCase = true) -> {
                    binding.textViewPremiumBuy.text = "Enterprise License"
                    binding.textViewPremiumBuy.setOnClickListener(null)
                }
                else -> {
                    // Plans that match no branch leave the text, listener and drawables unchanged.
                    return
                }
            }
            // Clears the drawables on all four sides, and runs only for branches that fall through
            // to here.
            binding.textViewPremiumBuy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Hides the whole premium group, the same as onResume does.
     */
    override fun showFreePlan() {
        binding.groupPremium.visibility = View.GONE
    }

    override fun openSecurity() {
        // Chrome Custom Tabs
        openCustomTab("https://www.company.example/wp-content/docs/terms-of-use.html")
    }

    override fun showMissingInfo() {
        // Passes this activity to the inherited authenticateTwitterForAccountSettings.
        authenticateTwitterForAccountSettings(this)
    }

    /**
     * Shows a bottom sheet with the version string read from viewModel.version. Inflation or show
     * failures are only printed.
     */
    override fun openTwitterLogin() {
        // Open About Bottom Sheet Dialog
        try {
            val view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_about, null, false)
            val textView = view.findViewById<TextView>(R.id.textView_version)
            textView.text = viewModel.version.get()
            val bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Checking checkBoxTwitter here matters because openPasswordChange reads that checkbox to
     * choose between logging out and starting login.
     */
    fun showTwitterUsername(twitterUsername: String) {
        // Update View
        binding.textViewTwitterValue.text = twitterUsername
        binding.checkBoxTwitter.isChecked = true
    }

    /**
     * The Twitter checkbox state picks the path. Checked asks to log out. Unchecked calls
     * viewModel.checkProfileComplete.
     */
    override fun openPasswordChange() { // Link to Twitter account
        if (binding.checkBoxTwitter.isChecked) { // disconnect twitter account
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(self)
            alertDialog.setTitle(getString(R.string.app_name))
            alertDialog.setMessage("Do you want to log out of Twitter?")
            // Setting Positive "Yes" Button
            alertDialog.setPositiveButton("Yes") { dialog, _ ->
                dialog.dismiss()
                hideKeyboard()
                // logoutTwitter only forwards to viewModel.deleteAccount.
                logoutTwitter()
            }
            // Setting Negative "NO" Button
            alertDialog.setNegativeButton("No", DismissCancelListener)
            alertDialog.setCancelable(false)
            alertDialog.show()
        } else {
            // take to twitter login
            viewModel.checkProfileComplete() // login user now
        }
    }

    override fun openNotifications() {
        // The LinkedIn checkbox picks the path. Checked asks to log out. Unchecked starts LinkedIn
        // sign-in.
        if (binding.checkBoxLinkedIn.isChecked) {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(self)
            alertDialog.setTitle(getString(R.string.app_name))
            alertDialog.setMessage("Do you want to log out of LinkedIn?")
            // Setting Positive "Yes" Button
            alertDialog.setPositiveButton(
                "Yes"
            ) { dialog, _ ->
                dialog.dismiss()
                try {
                    // This clears every WebView cookie and all web storage for the app. Failures
                    // are ignored and the logout still goes ahead.
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                    WebStorage.getInstance().deleteAllData()
                } catch (exc: Exception) {
                    // ignore exc
                }
                logoutLinkedIn()
            }
            // Setting Negative "NO" Button
            alertDialog.setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
                hideKeyboard()
            }
            alertDialog.setCancelable(false)
            alertDialog.show()
        } else {
            // take to LinkedIn login
            startLinkedInAuth()
        }
    }

    /**
     * Removes the three stored LinkedIn entries, each through its own preferences call, then
     * reloads account state so the screen shows the change.
     */
    private fun logoutLinkedIn() {
        preferences.remove("key_linkedIn")
        preferences.removeId("key_linkedInID")
        preferences.removeToken("key_linkedIn_token")
        viewModel.loadTwitterAccount()
    }

    private fun logoutTwitter() {
        viewModel.deleteAccount()
    }

    /**
     * Tokens are saved before verification, so they stay stored even when verification fails,
     * because failure is ignored.
     */
    fun verifyTwitterCredentials(token: String, tokenSecret: String) {
        viewModel.saveTwitterTokens(token, tokenSecret)
        TwitterCore.getInstance().apiClient.accountService.verifyCredentials(false, false, true)
            .enqueue(object : Callback<TwitterUser>() {
                override fun failure(exception: TwitterException) {
                    // Ignore Exception
                }

                override fun success(result: Result<TwitterUser>) {

                    try {
                        // Save image urls if not present
                        // Profile Image URL
                        var profileImageUrl = result.data.profileImageUrl
                        // Switches to the larger avatar size. For example, ".../abc_normal.jpg"
                        // becomes ".../abc_bigger.jpg". URLs without "_normal" are left as they
                        // are.
                        profileImageUrl = profileImageUrl.replace("_normal", "_bigger")
                        // Update user data
                        val userRepository =
                            UserRepository(apiService, application as ApplicationMain)
                        // Uses the first locally stored user. If the list is empty, the index
                        // throws and the catch below ends the update quietly.
                        val user = userRepository.userLocal[0]
                        // Sets the Twitter avatar only when the user has no profile picture yet,
                        // so an existing one is never replaced.
                        if (user.profilePic.isEmpty()) {
                            user.profilePic = profileImageUrl
                        }
                        val screenName = result.data.screenName
                        user.twitterUsername = screenName
                        userRepository.saveUserLocal(user)
                        showTwitterUsername(user.twitterUsername)

                        // Runs connectTwitter again after the local user is saved and the username
                        // is shown.
                        viewModel.connectTwitter()
                    } catch (exc: java.lang.Exception) {
                        // ignore exc
                    }
                }
            })
    }

    /**
     * Item 0 opens the camera and item 1 opens the gallery. The chosen image comes back through
     * onActivityResult.
     */
    private fun showImagePickerDialog() {
        val imageSource = arrayOf("From Camera", "From Gallery")
        // Confirmation Alert
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Pick Image")
        alertDialog.setItems(imageSource) { alertDialog1, which ->
            when (which) {
                0 -> {// From Camera
                    easyImage.openCameraForImage(this)
                }
                1 -> {// From Gallery
                    easyImage.openGallery(this)
                }
            }
            alertDialog1.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Checks run in order. For example, an empty phone field gives the empty-field alert even if
     * the email is invalid. Only trimmed, non-empty values with a matching email reach
     * viewModel.saveProfile.
     */
    private fun saveProfile() {
        val fullName = binding.editTextFullName.text.toString().trim()
        val notifyEmail = binding.editTextNotifyEmail.text.toString().trim()
        val phoneNumber = binding.editTextPhone.text.toString().trim()
        if (fullName.isEmpty() || notifyEmail.isEmpty() || phoneNumber.isEmpty()) {
            // Alert Incomplete info
            showMessage("Full Name, Notify Email and Phone cannot be empty.", MessageType.TYPE_ALERT)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(notifyEmail).matches()) {
            // Verify valid mail address
            showMessage("Please enter valid Notify Email address", MessageType.TYPE_ALERT)
        } else {
            viewModel.saveProfile(fullName, notifyEmail, phoneNumber)
        }
    }

    /**
     * Fields are trimmed the same way as in saveProfile, so the view model compares the same
     * values that would be saved.
     */
    private fun hasUnsavedChanges(): Boolean {
        val fullName = binding.editTextFullName.text.toString().trim()
        val notifyEmail = binding.editTextNotifyEmail.text.toString().trim()
        val phoneNumber = binding.editTextPhone.text.toString().trim()
        return viewModel.hasProfileChanges(fullName, notifyEmail, phoneNumber)
    }

    //listener for editing dialogs
    override fun openPhoneEdit() {
        // Asks for a new full name and passes it to viewModel.updateName. Blank input makes no
        // update.
        val alertDialog = AlertDialog.Builder(this)
        val input = EditText(this)
        input.inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        input.hint = "Full Name"
        alertDialog.setMessage("Change Full Name")
        alertDialog.setTitle("")
        alertDialog.setView(input)
        alertDialog.setPositiveButton(
            "Change"
        ) { dialog, _ ->
            val pass = input.text.toString()
            if (!pass.isBlank()) {
                viewModel.updateName(pass)
                hideKeyboard()
                dialog.dismiss()
            }
        }
        alertDialog.setNegativeButton(
            "Cancel"
        ) { dialog, _ ->
            dialog.dismiss()
            hideKeyboard()
        }
        alertDialog.show()
    }

    //listener for editing dialogs
    override fun openSubscription() {
        // Asks for a phone number with the phone keypad and passes it to viewModel.updatePhone.
        // Blank input makes no update.
        val alertDialog = AlertDialog.Builder(this)
        val input = EditText(this)
        input.inputType = InputType.TYPE_CLASS_PHONE
        input.hint = "Enter Phone Number"
        alertDialog.setMessage("Change Phone Number")
        alertDialog.setTitle("")
        alertDialog.setView(input)
        alertDialog.setPositiveButton(
            "Change"
        ) { dialog, _ ->
            val pass = input.text.toString()
            if (!pass.isBlank()) {
                viewModel.updatePhone(pass)
                hideKeyboard()
                dialog.dismiss()
            }
        }
        alertDialog.setNegativeButton(
            "Cancel"
        ) { dialog, _ ->
            dialog.dismiss()
            hideKeyboard()
        }
        alertDialog.show()
    }

    override fun openPrivacy() {
        var recipients: Array<String>? = null
        if ("gWatch" == "gWatch") {
            recipients = arrayOf("contact.one@client.example", "contact.two@client.example")
        } else {
            recipients = arrayOf("support@company.example")
        }
        // ACTION_SENDTO with a "mailto:" URI limits the chooser to email apps. Recipients and the
        // "Support" subject are passed as extras.
        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        email.putExtra(Intent.EXTRA_EMAIL, recipients)
        email.putExtra(Intent.EXTRA_SUBJECT, "Support")
        startActivity(Intent.createChooser(email, "Send Email"))
    }

    /**
     * Input must be non-blank and must match Patterns.EMAIL_ADDRESS before viewModel.updateEmail
     * runs. Any other input makes no update.
     */
    override fun openEmailEdit() {
        val alertDialog = AlertDialog.Builder(this)
        val input = EditText(this)
        input.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        input.hint = "Enter Email"
        alertDialog.setMessage("Change Notifications Email")
        alertDialog.setTitle("")
        alertDialog.setView(input)
        alertDialog.setPositiveButton(
            "Change"
        ) { dialog, _ ->
            val pass = input.text.toString()
            if (!pass.isBlank() && Patterns.EMAIL_ADDRESS.matcher(pass).matches()) {
                viewModel.updateEmail(pass)
                hideKeyboard()
                dialog.dismiss()
            }
        }
        alertDialog.setNegativeButton(
            "Cancel"
        ) { dialog, _ ->
            dialog.dismiss()
            hideKeyboard()
        }
        alertDialog.show()

    }

    override fun openNameEdit() {
        // Open Change Password
        try {
            val view =
                LayoutInflater.from(this).inflate(R.layout.bottom_sheet_change_password, null, false)
            // Get Views
            val oldPassword = view.findViewById<EditText>(R.id.editText_oldPassword)
            val newPassword = view.findViewById<EditText>(R.id.editText_newPassword)
            val confirmPassword = view.findViewById<EditText>(R.id.editText_confirmPassword)
            val changePasswordButton = view.findViewById<Button>(R.id.button_changePassword)
            changePasswordButton.setOnClickListener {
                val oldPasswordValue = oldPassword.text.toString()
                val newPasswordValue = newPassword.text.toString()
                val confirmPasswordValue = confirmPassword.text.toString()
                // Checks run in order: old password blank, then new password blank or confirmation
                // empty, then a mismatch. For example, new "abc" with confirmation "abd" gives
                // "Passwords do not match." These are the only checks made here. The sheet stays
                // open after the call and is closed by onDismiss("PassChanged").
                if (oldPasswordValue.isBlank()) { // Invalid Old Password
                    showMessage("Please enter Old Password.", MessageType.TYPE_ALERT)
                } else if (newPasswordValue.isBlank() || confirmPasswordValue.isEmpty()) {
                    // Invalid passwords
                    showMessage(
                        "Passwords must be at least 8 characters long, contain at least one number and one alphabet.",
                        MessageType.TYPE_ALERT
                    )
                } else if (newPasswordValue != confirmPasswordValue) {
                    // Passwords do not match
                    showMessage("Passwords do not match.", MessageType.TYPE_ALERT)
                } else {
                    // Validations complete, proceed with API call
                    viewModel.changePassword(oldPasswordValue, newPasswordValue)
                    hideKeyboard()
                }
            }
            // Stored in the field so onDismiss can close it. Opening the sheet again replaces the
            // earlier reference.
            bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog!!.setContentView(view)
            bottomSheetDialog!!.show()
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * This and the next three overrides simply forward to PopupActivity.
     */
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
     * Only toast, alert and snackbar are handled, and every other MessageType is dropped. The
     * snackbar is anchored to the content root view.
     */
    override fun showMessage(text: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_TOAST ->
                MessageUtils.showToast(self, text)
            MessageType.TYPE_ALERT ->
                MessageUtils.showAlert(self, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR ->
                MessageUtils.showSnackbar(findViewById(android.R.id.content), text)
            else -> {}
        }
    }

    /**
     * The body is empty, so calls to this method do nothing here.
     */
    override fun startActivityByName(message: String?) { // Ignore snack bar messages
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
    }

    /**
     * "PassChanged" closes the password sheet, and "InfoSaved" shows a toast and closes the
     * screen. Any other value, including null, is ignored.
     */
    override fun onDismiss(manual: String?) {
        // Determine if password or info was saved
        if (manual == "PassChanged") {
            bottomSheetDialog?.dismiss() // Close
        } else if (manual == "InfoSaved") {
            MessageUtils.showToast(self, "Profile Updated")
            finish() // Close activity
        }
    }

    /**
     * Stateless singletons that only dismiss the dialog, reused by the dialogs in this activity.
     */
    private object DismissOnClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    private object DismissCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Accepts a nullable dialog and dismisses it only when it is present.
     */
    private object DismissIfNotNullListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }
}
