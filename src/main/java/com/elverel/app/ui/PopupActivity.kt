/*
 * Base activity that other screens extend to share dialogs, Twitter sign-in, notification helpers,
 * Custom Tabs launching and shared-element navigation. onCreate sets up the window, caps the font
 * scale, injects the API endpoints, preferences and Gson, and builds the Custom Tabs intent, so
 * those members are usable only after super.onCreate of a subclass has run. Twitter authorization
 * results come back through onActivityResult, which forwards them to the shared TwitterAuthClient.
 * A successful sign-in hands the token to the caller and then stores the screen name on the first
 * locally saved user. While resumed, the activity is registered with the application as its
 * listener and shows a no-internet toast when onAction is called.
 */
package com.elverel.app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.NotificationCompat
import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ViewDataBinding

import com.google.gson.Gson
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.elverel.app.ApplicationMain
import com.elverel.app.prefs.AppPreferences
import com.elverel.app.model.SearchPerson
import com.elverel.app.auth.UserRepository
import com.elverel.app.data.remote.API
import com.elverel.app.ui.accountSettings.AccountSettingActivity
import com.elverel.app.ui.profileBundles.ProfileBundlesActivity
import com.elverel.app.ui.search.SearchDetailActivity
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.util.Logger
import com.elverel.app.util.MessageUtils
import com.elverel.app.util.OnActionListener
import com.elverel.genpact.R

import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.models.User
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.nio.charset.Charset

import javax.inject.Inject

/**
 * Open so screens can inherit its helpers; implementing OnActionListener lets the application
 * reach the resumed screen through onAction.
 */
@SuppressLint("Registered")
open class PopupActivity : AppCompatActivity(), OnActionListener {
    /**
     * Injected by injectBase in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException. Used to build the UserRepository after a Twitter
     * sign-in.
     */
    @Inject
    lateinit var apiService: API.Endpoints

    /**
     * Injected in onCreate; holds the flag that suppresses the enable-notifications prompt once
     * the user ticks its checkbox.
     */
    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var gson: Gson

    /**
     * Bold typeface span loaded from assets in onCreate, exposed for subclasses to apply to text.
     */
    lateinit var typefaceSpan: CalligraphyTypefaceSpan

    /**
     * Built once in onCreate with a white toolbar, a visible title and slide animations;
     * openCustomTab relies on it.
     */
    private lateinit var customTabsIntent: CustomTabsIntent

    /**
     * Runs at construction, before onCreate inflates any layout, so vector drawables referenced
     * from resources load through AppCompat on every screen that extends this class.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Clamps the system font scale to 1.3 and recomputes scaledDensity so sizes in sp follow the
     * cap; scales at or below 1.3 are left alone. For example, fontScale 1.5 on a density of 2.0
     * becomes 1.3 with scaledDensity 2.6 instead of 3.0.
     */
    private fun capFontScale(configuration: Configuration) {
        if (configuration.fontScale > 1.3) {
            configuration.fontScale = 1.3f
            val displayMetrics = resources.displayMetrics
            val wmgr = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Refreshes the metrics from the default display before scaledDensity is overwritten,
            // so only the text scaling differs from the device values.
            wmgr.getDefaultDisplay().getMetrics(displayMetrics)
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density
            // Applies the change to the base context resources, which later layout inflation in
            // this activity reads.
            baseContext.resources.updateConfiguration(configuration, displayMetrics)
        }
    }

    /**
     * One client shared by both authorize flows; onActivityResult must forward results to it or
     * neither callback fires.
     */
    private val twitterAuthClient = TwitterAuthClient()
    /**
     * Starts Twitter sign-in and, on a non-empty token, passes token and secret to the share
     * fragment before refreshing the stored Twitter username. A null or empty token and any
     * TwitterException both end in the same failure toast.
     */
    fun authenticateTwitterForShare(shareFragment: ShareFragment) {

        twitterAuthClient.authorize(this@PopupActivity, object : Callback<TwitterSession>() {
            override fun success(twitterSessionResult: Result<TwitterSession>) {
                val authToken = twitterSessionResult.data.authToken as TwitterAuthToken
                val token = authToken.token
                val secret = authToken.secret
                // The token check comes first, so the fragment is only called with a usable token
                // and the username refresh is skipped otherwise.
                if (token.isNullOrEmpty()) {
                    MessageUtils.showToast(this@PopupActivity, "Authentication failed")
                    return
                }
                shareFragment.onAuthenticated(token, secret)
                updateTwitterProfileImage()
            }

            override fun failure(exception: TwitterException) {
                exception.printStackTrace()
                MessageUtils.showToast(this@PopupActivity, "Authentication failed")
            }
        })
    }

    /**
     * Same flow as authenticateTwitterForShare, but the credentials go to the account settings
     * screen for verification instead of the share fragment.
     */
    fun authenticateTwitterForAccountSettings(activity: AccountSettingActivity) {
        twitterAuthClient.authorize(this@PopupActivity, object : Callback<TwitterSession>() {
            override fun success(twitterSessionResult: Result<TwitterSession>) {
                val authToken = twitterSessionResult.data.authToken as TwitterAuthToken
                val token = authToken.token
                val secret = authToken.secret
                if (token.isNullOrEmpty()) {
                    MessageUtils.showToast(this@PopupActivity, "Authentication failed")
                    return
                }
                activity.verifyTwitterCredentials(
                    token,
                    secret
                )
                updateTwitterProfileImage()
            }

            override fun failure(exception: TwitterException) {
                exception.printStackTrace()
                MessageUtils.showToast(this@PopupActivity, "Authentication failed")
            }
        })
    }

    /**
     * Asks Twitter for the signed-in account, copies its screen name onto the first user in the
     * local store and saves it. Any exception, including an empty local user list, is swallowed,
     * and a failed call is ignored, so the stored username simply stays as it was.
     */
    fun updateTwitterProfileImage() {

        val twitterCore = TwitterCore.getInstance()
        val twitterApiClient = twitterCore.apiClient
        val accountService = twitterApiClient.accountService
        val call = accountService.verifyCredentials(false, false, true)
        call.enqueue(object : Callback<User>() {
            override fun success(result: Result<User>) {
                try {
                    val profileImageURL = result.data.profileImageUrl

                    // Each variant swaps the "_normal" part of the profile image URL for another
                    // size marker, or removes it; replace is case-sensitive here.
                    val profileImageURLMax =
                        result.data.profileImageUrl.replace("_normal", "_bigger", false) //max
                    val profileImageURLMin =
                        result.data.profileImageUrl.replace("_normal", "_mini", false) //mini
                    val profileImageURLOriginal =
                        result.data.profileImageUrl.replace("_normal", "", false) //original

                    val apiEndpoints = apiService
                    val userRepository =
                        UserRepository(
                            apiEndpoints,
                            application as ApplicationMain
                        )
                    // Takes the first stored user; an empty list throws here and the catch below
                    // leaves the local data untouched.
                    val usertemp = userRepository.getUserLocal()[0]
                    usertemp.twitterUsername = result.data.screenName
                    userRepository.saveUserLocal(usertemp)
                } catch (e: Exception) {
                }
            }

            override fun failure(exception: TwitterException) {

            }
        })
    }

    /**
     * Opens the URL in a Custom Tab. Any exception, such as no app able to handle the URL or a
     * call made before onCreate built the intent, is swallowed, so the caller sees nothing happen.
     */
    fun openCustomTab(url: String) {
        try {
            customTabsIntent.launchUrl(this, Uri.parse(url))
        } catch (ignored: Exception) {
        }
    }

    /**
     * Shows a non-cancelable dialog asking the user to turn notifications on, only when they are
     * currently off and the user has not asked to stop being prompted. Either button stores that
     * choice when the checkbox is ticked; the OK button then opens the system notification
     * settings for this app. Exceptions while building the dialog abort quietly.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun promptEnableNotifications() {
        val notiOn = isNotificationEnabled()
        Logger.log("isNotificationEnabled", "isNotificationEnabled: " + notiOn)
        if (!notiOn && !preferences.isNotificationPopup)
            try {
                val dialog = Dialog(this, R.style.CustomDialogThemeNoAnim)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.dialog_enable_notification)

                val myCheckBox = dialog.findViewById(R.id.dialog_checkBox1) as CheckBox
                val btn_ok = dialog.findViewById(R.id.dialog_button1) as Button
                val btn_cancel = dialog.findViewById(R.id.dialog_button2) as Button

                btn_ok.setOnClickListener {
                    if (myCheckBox.isChecked)
                        preferences.isNotificationPopup = true

                    dialog.dismiss()
                    val intent = Intent()

                    // The settings entry point depends on the OS level: 26 and above use the
                    // official package extra, 21 to 25 use the older app_package and app_uid
                    // extras, and below 21 fall back to the app details page addressed by a
                    // package URI.
                    if (Build.VERSION.SDK_INT >= 26) {
                        // for Android 8 and above
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    } else if (Build.VERSION.SDK_INT < 21) {
                        // for Android 4 to Android 4.4.4
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.data = Uri.parse("package:" + packageName);
                    } else {
                        // for Android 5 to Android 7.1
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra("app_package", packageName)
                        intent.putExtra("app_uid", applicationInfo.uid)
                    }

                    startActivity(intent)
                }

                btn_cancel.setOnClickListener {
                    if (myCheckBox.isChecked)
                        preferences.isNotificationPopup = true
                    dialog.dismiss()
                }

                dialog.show()
            } catch (e: Exception) {
                return
            }
    }

    /**
     * Shows an upsell or enterprise dialog chosen by the show_plan_popup code. With empty
     * popup_text no dialog appears: code 2 opens the bundles screen for a result and other codes
     * do nothing. With text, code 8 goes to showLoginDenyPopup, codes 3, 4 and 5 get the
     * enterprise styling, and any other code gets the default styling with a Buy Now button shown
     * only when buyEnabled is true. For example, code 5 hides the action button and fills the
     * title from popup_html.
     */
    fun showInsightPopup(
        popup_text: String,
        show_plan_popup: String,
        contactus_email: String,
        buyEnabled: Boolean,
        popup_html: String,
        call_to_action: String
    ) {
        if ("" != "gWatch")
            if (popup_text.isEmpty()) {
                when (show_plan_popup) {
                    "1" -> {
                    }
                    "2" -> {
                        // 3321 is the request code; the result arrives in onActivityResult, which
                        // passes it to super and to the Twitter client.
                        startActivityForResult(Intent(this, ProfileBundlesActivity::class.java), 3321)
                    }
                }
            } else {
                if (show_plan_popup == "8") {
                    showLoginDenyPopup(this, popup_text, contactus_email, call_to_action)
                } else {
                    val dialog = Dialog(this, R.style.CustomDialogThemeNoAnim)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.dialog_insight_popup)

                    // Set by codes 3, 4, 5 and 8 in the switch below; decides which image,
                    // background and button colors the dialog gets.
                    var enterpriseTile = false
                    when (show_plan_popup) {
                        "3" -> {
                            (dialog.findViewById(R.id.textView_tutorialTitle) as TextView).isAllCaps =
                                false
                            (dialog.findViewById(R.id.textView_tutorialButton) as TextView).text =
                                if (contactus_email.isNotEmpty()) "Contact Admin" else "Contact Us"
                            (dialog.findViewById(R.id.textView_tutorialButton) as TextView).visibility =
                                View.VISIBLE
                            enterpriseTile = true
                        }
                        "4" -> {
                            (dialog.findViewById(R.id.textView_tutorialTitle) as TextView).isAllCaps =
                                false
                            (dialog.findViewById(R.id.textView_tutorialButton) as TextView).text =
                                "REQUEST DOWNLOAD"
                            (dialog.findViewById(R.id.textView_tutorialButton) as TextView).visibility =
                                View.VISIBLE
                            enterpriseTile = true
                        }
                        "5" -> {
                            (dialog.findViewById(R.id.textView_tutorialTitle) as TextView).isAllCaps =
                                false
                            (dialog.findViewById(R.id.textView_tutorialButton) as TextView).text =
                                "REQUEST DOWNLOAD"
                            (dialog.findViewById(R.id.textView_tutorialButton) as TextView).visibility =
                                View.GONE
                            enterpriseTile = true
                        }
                        "8" -> {
                            (dialog.findViewById(R.id.textView_tutorialTitle) as TextView).isAllCaps =
                                false
                            (dialog.findViewById(R.id.textView_tutorialButton) as TextView).text =
                                getString(R.string.scheduleADemo)
                            (dialog.findViewById(R.id.textView_tutorialButton) as TextView).visibility =
                                View.VISIBLE
                            enterpriseTile = true
                        }
                    }

                    // This styling runs after the switch, so the per-code text and visibility set
                    // above are kept while image and colors follow the tile type.
                    if (enterpriseTile) {
                        dialog.findViewById<ImageView>(R.id.imageView_content)
                            .setImageResource(R.drawable.contact_popup_graphic)
                        dialog.findViewById<View>(R.id.background_diagonal)
                            .setBackgroundColor(Color.parseColor("#FABC3A"))
                        dialog.findViewById<TextView>(R.id.textView_tutorialButton)
                            .setTextColor(Color.parseColor("#37AFE9"))
                    } else {
                        (dialog.findViewById(R.id.textView_tutorialTitle) as TextView).isAllCaps =
                            true
                        (dialog.findViewById(R.id.textView_tutorialButton) as TextView).text =
                            "Buy Now"
                        (dialog.findViewById(R.id.textView_tutorialButton) as TextView).visibility =
                            if (buyEnabled) View.VISIBLE else View.GONE
                        dialog.findViewById<ImageView>(R.id.imageView_content)
                            .setImageResource(R.drawable.insight_popup_graphic)
                        dialog.findViewById<View>(R.id.background_diagonal)
                            .setBackgroundColor(Color.parseColor("#96A9E5"))
                        dialog.findViewById<TextView>(R.id.textView_tutorialButton)
                            .setTextColor(Color.parseColor("#96A9E5"))
                    }

                    val btnCancel = dialog.findViewById(R.id.imageView_cancel) as ImageView
                    // The close icon only dismisses; the action button below dismisses and then
                    // acts on the same code.
                    btnCancel.setOnClickListener(CancelDialogListener(dialog))

                    (dialog.findViewById(R.id.textView_tutorialButton) as TextView).setOnClickListener {
                        dialog.dismiss()
                        // Dismissal happens before any launch, so code 4 just closes the dialog.
                        when (show_plan_popup) {
                            "1" -> {
                            }
                            "2" -> {
                                startActivityForResult(
                                    Intent(
                                        this,
                                        ProfileBundlesActivity::class.java
                                    ),
                                    3321
                                )
                            }
                            "3" -> {

                                // Mails the given contact address, or a fixed enterprise address
                                // when none was supplied; ACTION_SENDTO with a bare mailto URI
                                // keeps the chooser to mail apps.
                                val mailTo: Array<String> = if (contactus_email.isNotEmpty()) {
                                    arrayOf(
                                        contactus_email
                                    )
                                } else {
                                    arrayOf(
                                        "enterprise@acme.example"
                                    )
                                }

                                val emailIntent = Intent(
                                    Intent.ACTION_SENDTO,
                                    Uri.parse("mailto:")
                                )

                                emailIntent.putExtra(Intent.EXTRA_EMAIL, mailTo)
                                emailIntent.putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    "Enterprise Licensing"
                                )

                                startActivity(Intent.createChooser(emailIntent, "Send Email"))

                            }
                            "4" -> {

                            }

                            "8" -> {
                                openCustomTab(call_to_action)
                            }
                        }
                    }

                    // Code 5 replaces the title with decoded HTML and makes the title itself the
                    // mail link, since its action button is hidden.
                    if (show_plan_popup == "5") {
                        // popup_html carries Base64-encoded HTML
                        val data = Base64.decode(popup_html, Base64.NO_WRAP)
                        val html = String(data, Charset.forName("UTF-8"))
                        // From Android N the compact mode flag is passed; older releases only have
                        // the single-argument fromHtml.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                            dialog.findViewById<TextView>(R.id.textView_tutorialTitle).text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
                        }else{
                            dialog.findViewById<TextView>(R.id.textView_tutorialTitle).text = Html.fromHtml(html)
                        }


                        dialog.findViewById<TextView>(R.id.textView_tutorialTitle).setOnClickListener {

                            // Same address fallback as the code 3 button, but with a download
                            // request subject.
                            val mailTo: Array<String> = if (contactus_email.isNotEmpty()) {
                                arrayOf(
                                    contactus_email
                                )
                            } else {
                                arrayOf(
                                    "enterprise@acme.example"
                                )
                            }

                            val emailIntent = Intent(
                                Intent.ACTION_SENDTO,
                                Uri.parse("mailto:")
                            )

                            emailIntent.putExtra(Intent.EXTRA_EMAIL, mailTo)
                            emailIntent.putExtra(
                                Intent.EXTRA_SUBJECT,
                                "Acme Request Download"
                            )

                            startActivity(Intent.createChooser(emailIntent, "Send Email"))

                        }


                    } else {
                        (dialog.findViewById(R.id.textView_tutorialTitle) as TextView).text = popup_text
                        // The dialog is new each time, so this only makes sure the title is not
                        // clickable for codes other than 5.
                        dialog.findViewById<TextView>(R.id.textView_tutorialTitle).setOnClickListener(null)
                    }

                    // Shown only after every view and listener is configured.
                    dialog.show()
                }
            }
    }

    /**
     * Builds a non-cancelable dialog showing popup_text, with the contact address inside the
     * subtitle as a clickable, colored, bold link that opens a mail chooser. The contact button
     * opens call_to_action in a Custom Tab. When tutorialView is given it is hidden once the
     * dialog appears. If anything throws while filling the views or showing, the message is shown
     * as a toast instead.
     */
    fun showLoginDenyPopup(
        context: Context,
        popup_text: String,
        contactus_email: String,
        call_to_action: String,
        tutorialView: View? = null
    ) {
        val dialog = Dialog(context, R.style.CustomDialogThemeNoAnim)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_login_deny)

        val btnCancel = dialog.findViewById(R.id.imageView_cancel) as ImageView
        btnCancel.setOnClickListener(DialogDismissListener(dialog))

        dialog.setOnShowListener(HideViewOnShowListener(tutorialView))

        try {
            (dialog.findViewById(R.id.textView_tutorialTitle) as TextView).text = popup_text

            var sub =
                String.format("Please contact us at\n%s\nto request more information", contactus_email)

            // indexOf takes the first occurrence in the formatted text; after the 21-character
            // prefix, an address of 10 characters gives startIndex 21 and endIndex 31, the range
            // every span below uses.
            val startIndex = sub.indexOf(contactus_email)
            val endIndex = startIndex + contactus_email.length

            //send mail on email click
            val spanText = SpannableStringBuilder()
            spanText.append(sub)
            // The clickable span with its underline turned off, together with LinkMovementMethod
            // on the TextView, makes taps on the address launch mail.
            spanText.setSpan(object : ClickableSpan() {

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {

                    val mailTo: Array<String> = arrayOf(
                        contactus_email
                    )
                    val emailIntent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("mailto:")
                    )
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, mailTo)
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        getString(R.string.app_name) + "- Enterprise Account Inquiry"
                    )

                    startActivity(Intent.createChooser(emailIntent, "Send Email"))
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.setSpan(
                ForegroundColorSpan(Color.parseColor("#027AB6")),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanText.setSpan(
                CalligraphyTypefaceSpan(
                    TypefaceUtils.load(
                        assets,
                        "fonts/SanFranciscoDisplay-Bold.otf"
                    )
                ),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            (dialog.findViewById(R.id.textView_tutorialTitleSub) as TextView).movementMethod =
                LinkMovementMethod.getInstance()
            (dialog.findViewById(R.id.textView_tutorialTitleSub) as TextView).highlightColor =
                Color.TRANSPARENT // prevent TextView change background when highlight
            (dialog.findViewById(R.id.textView_tutorialTitleSub) as TextView).setText(
                spanText,
                TextView.BufferType.SPANNABLE
            )

            // Opens the link before dismissing; if the launch fails openCustomTab swallows it and
            // the dialog still closes.
            dialog.findViewById<Button>(R.id.button_contact).setOnClickListener(object:View.OnClickListener{
                override fun onClick(p0: View?) {
                    openCustomTab(call_to_action)
                    dialog.dismiss()
                }

            })

            dialog.show()
        } catch (e: Exception) {
            // Uses the passed context rather than this activity, matching the one the dialog was
            // built with.
            MessageUtils.showToast(context, popup_text)
        }
    }

    /**
     * Reports whether the user can see this app's notifications. Below API 26 it asks
     * NotificationManagerCompat; from 26 it returns false when notifications are off for the app
     * or when any channel has importance 0, and true otherwise, including when no channels exist.
     */
    fun isNotificationEnabled(): Boolean {
        var isNotify = false
        if (Build.VERSION.SDK_INT < 26) {
            isNotify = NotificationManagerCompat.from(this).areNotificationsEnabled()
        } else {
            val manager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return if (!manager.areNotificationsEnabled()) {
                false
            } else run {
                for (channel in manager.notificationChannels) {
                    if (channel.importance == 0) {
                        return false
                    }
                }
                true
            }
        }

        // Reached only on the pre-26 path; the 26 and above path returns directly.
        return isNotify
    }

    /**
     * Posts a notification saying a person's profile is ready; tapping it opens
     * SearchDetailActivity with an executive search result built from the given id and name.
     */
    fun showProfileReadyNotification(personId: String, personName: String) {
        Logger.log("profileReceived", "profileReceived showProfileAvailableNotification")
        val searchPerson = SearchPerson().also {
            it.type = "EXECUTIVE"
            it.name = personName
            it.personId = personId
        }

        val resultIntent = Intent(
            applicationContext, SearchDetailActivity::class.java
        )
        // REORDER_TO_FRONT brings an existing detail screen in the task forward rather than
        // stacking a second one.
        resultIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        resultIntent.putExtra("type", 0)
        resultIntent.putExtra("item", searchPerson)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each new
        // notification overwrites the extras of the previous one; FLAG_IMMUTABLE is added from API
        // 23, where it first exists.
        val pendingIntent = PendingIntent.getActivity(
            this@PopupActivity, 0, resultIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Channel ids exist from Android O on; older releases use the builder without a channel.
        val notificationbuilder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationCompat.Builder(
                this@PopupActivity,
                "xiq"
            ) else NotificationCompat.Builder(this@PopupActivity)

        notificationbuilder.setSmallIcon(R.drawable.ic_stat_onesignal_default)
        notificationbuilder.setContentTitle(getString(R.string.app_name))
        notificationbuilder.setContentText("$personName's Profile is ready to view.")
        // 0 is the default notification priority.
        notificationbuilder.setPriority(0)
        notificationbuilder.setContentIntent(pendingIntent)

        val mNotificationManager: NotificationManagerCompat = NotificationManagerCompat.from(application)
        // A fixed id, so a later profile notification replaces the earlier one instead of
        // stacking.
        mNotificationManager.notify(991, notificationbuilder.build())
    }

    /**
     * Forwarding here completes the Twitter authorize flow; a subclass overriding this must call
     * super for sign-in to finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        twitterAuthClient.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Order matters: injection and the Custom Tabs setup happen here, so injected members and
     * customTabsIntent are ready only after this runs.
     */
    @SuppressLint("PackageManagerGetSignatures")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Screens where the isTab resource is true are locked to landscape, others to portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.isTab))
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val configuration = resources.configuration
        // Capped before injection and before subclasses inflate their layouts, so inflated text
        // uses the limited scale.
        capFontScale(configuration)
        val applicationMain = application as ApplicationMain
        // When apiComponent is null nothing is injected and the lateinit fields stay unset.
        applicationMain.apiComponent?.injectBase(this)

        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {

            }
        })

        typefaceSpan =
            CalligraphyTypefaceSpan(TypefaceUtils.load(assets, "fonts/SanFranciscoDisplay-Bold.otf"))

        val builder = CustomTabsIntent.Builder();
        val colorInt: Int =
            Color.parseColor("#FFFFFF") //0xAARRGGBB
        builder.setShowTitle(true);

        val positiveColorScheme = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(colorInt)
            .build();

        builder.setDefaultColorSchemeParams(positiveColorScheme);
        builder.setStartAnimations(this, R.anim.slide_from_right, R.anim.slide_to_left)
        builder.setExitAnimations(this, R.anim.slide_from_left, R.anim.slide_to_right)

        customTabsIntent = builder.build();
    }

    /**
     * Called by the application while this activity is registered; runOnUiThread lets it be
     * invoked from any thread.
     */
    override fun onAction() {
        runOnUiThread {
            MessageUtils.showToast(this@PopupActivity, "No Internet Available.")
        }
    }

    /**
     * Clearing before super means the application stops calling back into this activity as soon as
     * it leaves the foreground.
     */
    public override fun onPause() {
        val application = application as ApplicationMain
        application.clearUtilListener()
        super.onPause()
    }

    /**
     * Registers as the application's listener so onAction can reach this screen while it is
     * resumed.
     */
    override fun onResume() {
        val application = application as ApplicationMain
        application.setUtilListener(this)
        super.onResume()
    }

    /**
     * Wrapping with ViewPump lets Calligraphy intercept view inflation so its font settings apply
     * to this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Hides the soft keyboard for the focused view; with no focused view a null token is passed,
     * and any exception is only printed.
     */
    fun hideKeyboard() {
        try {
            val imm = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts intent with a scene transition that shares the logo, background, card and main layout
     * of the given binding, plus the system bar backgrounds when both exist. The target screen
     * must use the same transition names for those elements to animate.
     */
    fun startActivityWithSharedElements(
        binding: ViewDataBinding,
        intent: Intent
    ) {
        val statusBar = this.findViewById<View>(android.R.id.statusBarBackground)
        val navBarBackground = this.findViewById<View>(android.R.id.navigationBarBackground)
        val statusBarElement =
            statusBar?.let { Pair.create(statusBar, "android:status:background") }
        val navBarElement = navBarBackground?.let {
            Pair.create(
                navBarBackground,
                "android:navigation:background"
            )
        }

        val listPrimary = ArrayList<Pair<View, String>>()

        // Each of the four views must exist in the binding root; a missing one comes back null and
        // the cast to View throws.
        val tmLogo = binding.root.findViewById<View>(R.id.imageView_logo) as View
        val tmpLogo = Pair.create(tmLogo, "logoMain")

        val tmBg = binding.root.findViewById<View>(R.id.imageView_bg) as View
        listPrimary.add(Pair.create(tmBg, "bgMain"))

        val tmCard = binding.root.findViewById<View>(R.id.cardView) as View
        listPrimary.add(Pair.create(tmCard, "cardMain"));

        val tmLayout = binding.root.findViewById<View>(R.id.mainLayout) as View
        listPrimary.add(Pair.create(tmLayout, "layoutMain"));


        var transitionActivityOptions: ActivityOptionsCompat

        // Bars are added only when both are present; if either is missing neither is shared, so no
        // null pair reaches the transition.
        if (statusBar != null && navBarBackground != null) {
            // listPrimary indices follow insertion order: 0 background, 1 card, 2 main layout.
            transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                tmpLogo,
                listPrimary[0],
                listPrimary[1],
                listPrimary[2],
                statusBarElement,
                navBarElement
            )
        } else {
            transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                tmpLogo,
                listPrimary[0],
                listPrimary[1],
                listPrimary[2]
            )
        }

        startActivity(intent, transitionActivityOptions.toBundle())
    }
}
