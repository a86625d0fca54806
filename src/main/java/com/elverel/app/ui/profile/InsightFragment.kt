/*
 * Shows a person's insight report as HTML in a WebView and handles the profile menu actions around
 * it. onCreate passes this fragment to the ProfileViewModel constructor as both of its last two
 * arguments. The overridden callbacks below, such as onEvent, showDetailedPopUp and showMessage,
 * are where the fragment reacts. onViewCreated asks the view model to open the profile named by
 * the two fragment arguments; HTML handed to onEvent is loaded into the WebView, and links tapped
 * in it go to the hosting PopupActivity. The PDF menu action settles storage permission before
 * asking for a download, and the share action builds a Branch short link and mails it.
 */
package com.elverel.app.ui.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.elverel.app.ViewModelFactory
import com.elverel.app.analytics.AnalyticsEvents
import com.elverel.app.binding2.WebBinding
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.profileBundles.ProfileBundlesActivity
import com.elverel.app.util.DownloadHelper
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.nio.charset.Charset

/**
 * Keys for the two string arguments: param1 holds the person id and param2 the person name, as
 * read back in onViewCreated, loadInsight and the share action.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class InsightFragment : BaseFragment2(), PopupNavigator {

    /**
     * Written only by the popup button handler when show_plan_popup is "1".
     */
    private var title: String? = null

    private lateinit var viewModel: ProfileViewModel
    private lateinit var binding: WebBinding
    /**
     * Built once in onCreate and reused by every showPopUp call, so each call has to set again
     * every view another branch may have changed: title caps, button text, visibility, image,
     * colours and the title click listener.
     */
    private lateinit var dialog: Dialog

    // Permission Request codes
    private val permissionRequestCode = 119

    companion object {
        /**
         * Lives in the companion, so it is one value shared by all instances, and each newInstance
         * call overwrites it for every other InsightFragment as well.
         */
        var enabled = false

        /**
         * Person id and name go into the arguments Bundle, which the framework restores when the
         * fragment is recreated; the companion flag set here is not part of that Bundle.
         */
        fun newInstance(param1: String, param2: String, isEnabled: Boolean): InsightFragment {
            val fragment = InsightFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            enabled = isEnabled
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is not attached; onCreate runs after attachment, so
        // the host activity is present here.
        val factory = ViewModelFactory(ProfileViewModel(activity!!.application, this, this))
        viewModel = factory.create(ProfileViewModel::class.java)

        // Made here rather than in showPopUp. With no title bar and setCancelable(false), the back
        // key does not close it; the cancel image and the button listeners set in showPopUp call
        // dismiss.
        dialog = Dialog(activity!!, R.style.CustomDialogThemeNoAnim)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_insight_popup)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_personality, container, false)
        // 84 is the data binding variable id of the view model
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // WebView settings
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.settings.defaultTextEncodingName = "utf-8"
        binding.webView.webChromeClient = WebChromeClient()

        // Every navigation the page starts is handed to the host activity, which must be a
        // PopupActivity or the cast throws ClassCastException.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                (activity as PopupActivity).openCustomTab(url)
                // Returning true keeps the WebView on the current page; the URL is only passed
                // to openCustomTab.
                return true
            }
        }
        // Populate data

        if (arguments != null) {
            // Both arguments are required; a missing one throws at the !! before openProfile is
            // reached.
            val personId = arguments!!.getString(ARG_PARAM1)!!
            val personName = arguments!!.getString(ARG_PARAM2)!!
            // The tag comes from a string resource, so it depends on the build's resources, not on
            // the person shown.
            val tag = getString(R.string.one_signal_app_name)
            viewModel.openProfile(personId, personName, tag)
        }
    }

    override fun showInfo(allowed_profiles: String, allowed_accounts: String) {
        String.format("View and Track %s Person Profiles and %s Companies", allowed_profiles, allowed_accounts)
    }

    override fun showPopUp(
        popup_text: String,
        show_plan_popup: String,
        contactus_email: String,
        show_button: Boolean,
        popup_html: String,
        allowed_profiles: String,
        allowed_accounts: String
    ) {
        // Popups are not shown in the gWatch build
        if ("gWatch" == "gWatch")
            return
        // show_plan_popup picks the dialog style. "3" is a contact dialog whose button reads
        // Contact Admin when a contact email is given and Contact Us otherwise; "4" shows a
        // REQUEST DOWNLOAD button; "5" hides the button. Any other value gives a Buy Now offer
        // whose button visibility follows show_button.
        when (show_plan_popup) {
            "3" -> {
                dialog.findViewById<TextView>(R.id.textView_tutorialTitle).setAllCaps(false)
                if (contactus_email.isNotEmpty()) {
                    dialog.findViewById<TextView>(R.id.textView_tutorialButton).text = "Contact Admin"
                } else {
                    dialog.findViewById<TextView>(R.id.textView_tutorialButton).text = "Contact Us"
                }
                dialog.findViewById<TextView>(R.id.textView_tutorialButton).visibility = View.VISIBLE
                dialog.findViewById<ImageView>(R.id.imageView_content).setImageResource(R.drawable.contact_popup_graphic)
                dialog.findViewById<View>(R.id.background_diagonal).setBackgroundColor(Color.parseColor("#FABC3A"))
                dialog.findViewById<TextView>(R.id.textView_tutorialButton).setTextColor(Color.parseColor("#37AFE9"))
            }
            "4" -> {
                dialog.findViewById<TextView>(R.id.textView_tutorialTitle).setAllCaps(false)
                dialog.findViewById<TextView>(R.id.textView_tutorialButton).text = "REQUEST DOWNLOAD"
                dialog.findViewById<TextView>(R.id.textView_tutorialButton).visibility = View.VISIBLE
                dialog.findViewById<ImageView>(R.id.imageView_content).setImageResource(R.drawable.contact_popup_graphic)
                dialog.findViewById<View>(R.id.background_diagonal).setBackgroundColor(Color.parseColor("#FABC3A"))
                dialog.findViewById<TextView>(R.id.textView_tutorialButton).setTextColor(Color.parseColor("#37AFE9"))
            }
            "5" -> {
                dialog.findViewById<TextView>(R.id.textView_tutorialTitle).setAllCaps(false)
                dialog.findViewById<TextView>(R.id.textView_tutorialButton).text = "REQUEST DOWNLOAD"
                dialog.findViewById<TextView>(R.id.textView_tutorialButton).visibility = View.GONE
                dialog.findViewById<ImageView>(R.id.imageView_content).setImageResource(R.drawable.contact_popup_graphic)
                dialog.findViewById<View>(R.id.background_diagonal).setBackgroundColor(Color.parseColor("#FABC3A"))
                dialog.findViewById<TextView>(R.id.textView_tutorialButton).setTextColor(Color.parseColor("#37AFE9"))
            }
            else -> {
                dialog.findViewById<TextView>(R.id.textView_tutorialTitle).setAllCaps(true)
                dialog.findViewById<TextView>(R.id.textView_tutorialButton).text = "Buy Now"
                if (show_button)
                    dialog.findViewById<TextView>(R.id.textView_tutorialButton).visibility = View.VISIBLE
                else
                    dialog.findViewById<TextView>(R.id.textView_tutorialButton).visibility = View.GONE
                dialog.findViewById<ImageView>(R.id.imageView_content).setImageResource(R.drawable.insight_popup_graphic)
                dialog.findViewById<View>(R.id.background_diagonal).setBackgroundColor(Color.parseColor("#96A9E5"))
                dialog.findViewById<TextView>(R.id.textView_tutorialButton).setTextColor(Color.parseColor("#96A9E5"))
            }
        }

        // Listeners are set again on each call, replacing those from the previous call on the
        // shared dialog. The button dismisses first and then acts on show_plan_popup, so values
        // other than "1" to "4" only close the dialog.
        dialog.findViewById<ImageView>(R.id.imageView_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.textView_tutorialButton).setOnClickListener {
            dialog.dismiss()
            when (show_plan_popup) {
                "1" -> {
                    title = String.format("View and Track %s Person Profiles and %s Companies", allowed_profiles, allowed_accounts)
                }
                "3" -> {
                    // With an empty contactus_email the fixed enterprise address is used as the
                    // recipient.
                    val TO = if (contactus_email.isNotEmpty()) arrayOf(contactus_email) else arrayOf("enterprise@company.example")
                    // ACTION_SENDTO with a bare mailto: URI keeps the chooser to email apps;
                    // recipients come from EXTRA_EMAIL.
                    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, TO)
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Enterprise Licensing")
                    startActivity(Intent.createChooser(emailIntent, "Send Email"))

                }
                "2" -> {
                    startActivityForResult(Intent(activity!!, ProfileBundlesActivity::class.java), 3321)
                }
                "4" -> {
                    val personId = arguments!!.getString(ARG_PARAM1)!!
                    val personName = arguments!!.getString(ARG_PARAM2)!!
                    // The "True" flag is the one difference from loadInsight, which passes "False"
                    // for the same person.
                    viewModel.downloadProfile(personId, personName, "True")
                }
            }
        }
        // For "5" the title shows popup_html, which must be Base64 without line wraps holding
        // UTF-8 HTML; Base64.decode throws IllegalArgumentException on malformed input.
        if (show_plan_popup == "5") {
            val popup_html = Base64.decode(popup_html, Base64.NO_WRAP)
            val text = String(popup_html,  Charset.forName("UTF-8"))

            // Html.fromHtml(String, int) exists only from API 24, so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dialog.findViewById<TextView>(R.id.textView_tutorialTitle).text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                dialog.findViewById<TextView>(R.id.textView_tutorialTitle).text = Html.fromHtml(text)
            }

            // Here the button is hidden, so tapping the HTML title is what opens the email.
            dialog.findViewById<TextView>(R.id.textView_tutorialTitle).setOnClickListener {
                val TO = if (contactus_email.isNotEmpty()) arrayOf(contactus_email) else arrayOf("enterprise@company.example")
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO)
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Acme Request Download")
                startActivity(Intent.createChooser(emailIntent, "Send Email"))
            }
        } else {
            // The click listener is cleared so that one left by an earlier "5" popup on the shared
            // dialog does not linger.
            dialog.findViewById<TextView>(R.id.textView_tutorialTitle).text = popup_text
            dialog.findViewById<TextView>(R.id.textView_tutorialTitle).setOnClickListener(null)
        }
        dialog.show()
    }

    override fun showDetailedPopUp(url: String?, name: String?, popup_text: String, show_plan_popup: String, contactus_email: String, popup_html: String, allowed_profiles: String, allowed_accounts: String) {
        if ("gWatch" == "gWatch") {
            // The file name is the app name, a dash, then the person name with spaces turned into
            // underscores, plus .pdf; a name of "A B" gives <app name>-A_B.pdf. name!! throws if
            // name is null.
            val fileName = getString(R.string.app_name) + "-" + name!!.replace(" ", "_") + ".pdf"
            DownloadHelper(activity).download(url, fileName)
            return
        }
        // Order matters: a non-empty popup_text takes precedence for every plan value except "5",
        // so "2" or "3" with text show the popup and download instead of running their own
        // branches.
        if (popup_text.isNotEmpty() && show_plan_popup != "5") {
            showPopUp(popup_text, show_plan_popup, contactus_email, false, "", allowed_profiles, allowed_accounts)
            val fileName = getString(R.string.app_name) + "-" + name!!.replace(" ", "_") + ".pdf"
            DownloadHelper(activity).download(url, fileName)
        } else if (show_plan_popup == "2") {
            startActivityByName(ProfileBundlesActivity::class.qualifiedName)
        } else if (show_plan_popup == "3") {
            showPopUp(popup_text, show_plan_popup, contactus_email, true, "", allowed_profiles, allowed_accounts)
        } else if (show_plan_popup == "5") {
            showPopUp(popup_text, show_plan_popup, contactus_email, false, popup_html, allowed_profiles, allowed_accounts)
        } else {
            val fileName = getString(R.string.app_name) + "-" + name!!.replace(" ", "_") + ".pdf"
            DownloadHelper(activity).download(url, fileName)
        }
    }

    /**
     * Only ProfileBundlesActivity is recognised; any other name, or null, is ignored.
     */
    override fun startActivityByName(activityName: String?) {
        if (activityName != null && activityName == ProfileBundlesActivity::class.qualifiedName) {
            startActivityForResult(Intent(activity!!, ProfileBundlesActivity::class.java), 3321)
        }
    }

    /**
     * Runs only once storage permission has been settled: straight from the PDF action when it is
     * granted or the device is below API 23, otherwise from onRequestPermissionsResult.
     */
    private fun loadInsight() {
        val personId = arguments!!.getString(ARG_PARAM1)!!
        val personName = arguments!!.getString(ARG_PARAM2)!!
        viewModel.downloadProfile(personId, personName, "False")
    }

    override fun onMenuAction(menu: Menu?, actionId: Int) {
        when (actionId) {
            android.R.id.home -> {
                // Pops the parent fragment's child back stack; without a parent fragment the ?.
                // call does nothing.
                parentFragment?.childFragmentManager?.popBackStack()
            }
            R.id.action_share -> {
                val subject = "${arguments!!.getString(ARG_PARAM2)!!}'s Acme Insights"
                val personId: String = arguments!!.getString(ARG_PARAM1)!!
                val personName: String = arguments!!.getString(ARG_PARAM2)!!
                val text = "Check out Acme Insights about $personName on ${getString(R.string.app_name_detail)}"

                // The person id is the canonical identifier, and the person name and share text
                // become the title and description.
                val linkProperties = BranchUniversalObject()
                    .setCanonicalIdentifier(personId)
                    .setTitle(personName)
                    .setContentDescription(text)
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

                val contentMetadata = linkProperties.getContentMetadata()
                        .addCustomMetadata("entity", "person")
                        .addCustomMetadata("id", personId)
                        .addCustomMetadata("title", personName)
                linkProperties.setContentMetadata(contentMetadata)

                // The email starts only inside the callback, after the short link exists; if
                // generation reports an error, nothing is shown or tracked. context!! throws if
                // the fragment is detached.
                linkProperties.generateShortUrl(context!!, LinkProperties()) { url, error ->
                    if (error == null) {
                        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "$text\n$url")
                        startActivity(Intent.createChooser(emailIntent, "Share Profile"))
                        // Fires once the chooser is started, whether or not the user sends the
                        // mail.
                        viewModel.trackEvent("executive_profile_email_share", AnalyticsEvents.personSummaryParams(personId, personName))
                    }
                }
            }

            R.id.action_pdf -> {
                // WRITE_EXTERNAL_STORAGE is a runtime permission only from API 23; below that it
                // is granted at install and the download starts right away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(activity!!.applicationContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            permissionRequestCode)
                        // Returning here leaves the download to onRequestPermissionsResult, which
                        // receives the answer under permissionRequestCode.
                        return
                    }
                }
                loadInsight()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its request or result code, pops the back stack of the
        // manager holding this fragment, so returning from ProfileBundlesActivity also leaves this
        // screen.
        fragmentManager!!.popBackStack()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty grantResults array means the request was interrupted, and it is treated
            // like a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, "The app was not allowed to save in your storage.", Toast.LENGTH_LONG).show()
            } else {
                loadInsight()
            }
        }
    }

    override fun onEvent(content: Any?) {
        if (content == null)
            return
        // content must be the HTML string, since a non-String throws ClassCastException. With a
        // null base URL, relative links in the page have nothing to resolve against.
        binding.webView.loadDataWithBaseURL(null, content as String, "text/html", "utf-8", null)
    }

    override fun onDismiss(content: String?) {

    }

    override fun showMessage(text: String, type: MessageType) {
        // MessageType values other than the three listed fall into the empty else and are dropped.
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(activity!!, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(activity!!.findViewById(android.R.id.content), text)
            else -> {
            }
        }
    }
}
