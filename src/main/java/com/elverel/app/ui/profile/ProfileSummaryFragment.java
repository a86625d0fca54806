/*
 * Shows a person's profile summary in one of two ways: HTML loaded into a WebView, or plain
 * biography text taken from a parcelled PersonDetail when the type argument is "TWITTER".
 * Factory.newInstance packs the arguments. onCreate builds the view model and a reusable popup
 * dialog. onCreateView inflates the binding and attaches the view model. onViewCreated configures
 * the WebView and picks which view to show. The class also answers PopupNavigator callbacks;
 * several hand off to PopupNavigator.Defaults and several only validate their arguments. binding
 * and viewModel must be set, in lifecycle order, before any method reads them, or an
 * uninitialized-property exception is thrown.
 */
package com.elverel.app.ui.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elverel.app.ViewModelFactory;
import com.elverel.app.binding2.WebViewActivityBindingBase;
import com.elverel.app.model.PersonDetail;
import com.elverel.app.ui.BaseFragment2;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.profileBundles.ProfileBundlesActivity;
import com.elverel.genpact.R;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * A simple [Fragment] subclass.
 * Use the [ProfileSummaryFragment.Factory.newInstance] factory method to
 * create an instance of this fragment.
 */
public final class ProfileSummaryFragment extends BaseFragment2 implements PopupNavigator {

    /**
     * Shared Factory instance; callers build fragments through factory.newInstance so the argument
     * keys match what onViewCreated reads.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Assigned in onCreateView and read by onViewCreated and onEvent; reading it before assignment
     * throws an uninitialized-property exception rather than returning null.
     */
    private WebViewActivityBindingBase binding;
    /**
     * Created in onCreate; onCreateView needs it to bind the layout, and onViewCreated needs it to
     * request the profile.
     */
    private ProfileViewModel2 viewModel;



    /**
     * Written only through setTrackingText, which the popup button's "1" branch calls with the
     * formatted allowance text.
     */
    private String trackingText;

    /**
     * Built once in onCreate with the dialog_insight_popup layout and reused by every showPopUp
     * call, which restyles the same views each time.
     */
    private Dialog dialog;
    private HashMap viewCache;

    /**
     * Holds the single creation method; the private constructor plus the marker constructor let
     * the static field be initialised with a null marker.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Stores the three strings under "param1" to "param3" and the detail under "param4";
         * onViewCreated reads them back as person id, name and type. The three strings must be
         * non-null or the parameter check throws, while personDetail may be null. For example,
         * newInstance("42", "Ann", "TWITTER", detail) produces a fragment that shows detail's
         * biography instead of the WebView.
         */
        public final ProfileSummaryFragment newInstance(String param1, String param2, String param3, PersonDetail personDetail) {
            Intrinsics.checkNotNullParameter(param1, "param1");
            Intrinsics.checkNotNullParameter(param2, "param2");
            Intrinsics.checkNotNullParameter(param3, "param3");
            ProfileSummaryFragment fragment = new ProfileSummaryFragment();
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            args.putString("param3", param3);
            args.putParcelable("param4", personDetail);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The marker argument is ignored; this only forwards to the private constructor so the
         * static field can create the one Factory.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Static accessor used by the anonymous click listeners; it throws instead of returning null
     * when onCreate has not yet built the dialog.
     */
    public static final Dialog getDialog(ProfileSummaryFragment fragment) {
        Dialog dialog = fragment.dialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        return dialog;
    }

    /**
     * Static setter used from the popup button listener to record the formatted allowance text.
     */
    public static final void setTrackingText(ProfileSummaryFragment fragment, String text) {
        fragment.trackingText = text;
    }

    /**
     * Restyles the shared dialog by plan code: "3" gives the contact look, and every other value
     * gives the purchase look. It then wires the close icon and the action button, sets the title
     * and shows the dialog. The six checked strings must be non-null; the parameter checks throw
     * before any branch runs.
     */
    @Override
    public void showPopUp(String popupText, String showPlanPopup, String contactusEmail, boolean showBuyButton, String popupHtml, String allowedProfiles, String allowedAccounts) {
        Intrinsics.checkNotNullParameter(popupText, "popup_text");
        Intrinsics.checkNotNullParameter(showPlanPopup, "show_plan_popup");
        Intrinsics.checkNotNullParameter(contactusEmail, "contactus_email");
        Intrinsics.checkNotNullParameter(popupHtml, "popup_html");
        Intrinsics.checkNotNullParameter(allowedProfiles, "allowed_profiles");
        Intrinsics.checkNotNullParameter(allowedAccounts, "allowed_accounts");
        // Both values are the same build constant, so the popup is skipped.
        if (!Intrinsics.areEqual("gWatch", "gWatch")) {
            // Code "3" selects the contact styling: the title in its original case, the contact
            // graphic and a button label that depends on the email.
            if (Intrinsics.areEqual(showPlanPopup, "3")) {
                Dialog dialog = this.dialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                View findViewById = dialog.findViewById(R.id.textView_tutorialTitle);
                Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById<Text…d.textView_tutorialTitle)");
                ((TextView) findViewById).setAllCaps(false);
                // A non-empty contact email means an admin address was supplied, so the label
                // reads "Contact Admin"; an empty string falls back to "Contact Us".
                if (contactusEmail.length() > 0) {
                    Dialog dialog2 = this.dialog;
                    if (dialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    }
                    View findViewById2 = dialog2.findViewById(R.id.textView_tutorialButton);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "dialog.findViewById<Text….textView_tutorialButton)");
                    ((TextView) findViewById2).setText("Contact Admin");
                } else {
                    Dialog dialog3 = this.dialog;
                    if (dialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    }
                    View findViewById3 = dialog3.findViewById(R.id.textView_tutorialButton);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "dialog.findViewById<Text….textView_tutorialButton)");
                    ((TextView) findViewById3).setText("Contact Us");
                }
                Dialog dialog4 = this.dialog;
                if (dialog4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                // In the contact case the button is shown whatever showBuyButton says, because the
                // caller's flag is only consulted in the purchase branch.
                View findViewById4 = dialog4.findViewById(R.id.textView_tutorialButton);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "dialog.findViewById<Text….textView_tutorialButton)");
                ((TextView) findViewById4).setVisibility(View.VISIBLE);
                Dialog dialog5 = this.dialog;
                if (dialog5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                View findViewById5 = dialog5.findViewById(R.id.imageView_content);
                ((ImageView) findViewById5).setImageResource(R.drawable.contact_popup_graphic);
                Dialog dialog6 = this.dialog;
                if (dialog6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                View findViewById6 = dialog6.findViewById(R.id.background_diagonal);
                findViewById6.setBackgroundColor(Color.parseColor("#FABC3A"));
                Dialog dialog7 = this.dialog;
                if (dialog7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                View findViewById7 = dialog7.findViewById(R.id.textView_tutorialButton);
                ((TextView) findViewById7).setTextColor(Color.parseColor("#37AFE9"));
            } else {
                // Any code other than "3", including "1", "2" and unknown values, gets the
                // upper-case title, the "Buy Now" label and the insight graphic.
                Dialog dialog8 = this.dialog;
                if (dialog8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                View findViewById8 = dialog8.findViewById(R.id.textView_tutorialTitle);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "dialog.findViewById<Text…d.textView_tutorialTitle)");
                ((TextView) findViewById8).setAllCaps(true);
                Dialog dialog9 = this.dialog;
                if (dialog9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                View findViewById9 = dialog9.findViewById(R.id.textView_tutorialButton);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "dialog.findViewById<Text….textView_tutorialButton)");
                ((TextView) findViewById9).setText("Buy Now");
                // GONE removes the button from layout entirely, so the dialog collapses around it
                // rather than leaving a blank gap as INVISIBLE would.
                if (showBuyButton) {
                    Dialog dialog10 = this.dialog;
                    if (dialog10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    }
                    View findViewById10 = dialog10.findViewById(R.id.textView_tutorialButton);
                    Intrinsics.checkNotNullExpressionValue(findViewById10, "dialog.findViewById<Text….textView_tutorialButton)");
                    ((TextView) findViewById10).setVisibility(View.VISIBLE);
                } else {
                    Dialog dialog11 = this.dialog;
                    if (dialog11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    }
                    View findViewById11 = dialog11.findViewById(R.id.textView_tutorialButton);
                    Intrinsics.checkNotNullExpressionValue(findViewById11, "dialog.findViewById<Text….textView_tutorialButton)");
                    ((TextView) findViewById11).setVisibility(View.GONE);
                }
                Dialog dialog12 = this.dialog;
                if (dialog12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                View findViewById12 = dialog12.findViewById(R.id.imageView_content);
                ((ImageView) findViewById12).setImageResource(R.drawable.insight_popup_graphic);
                Dialog dialog13 = this.dialog;
                if (dialog13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                View findViewById13 = dialog13.findViewById(R.id.background_diagonal);
                findViewById13.setBackgroundColor(Color.parseColor("#96A9E5"));
                Dialog dialog14 = this.dialog;
                if (dialog14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                View findViewById14 = dialog14.findViewById(R.id.textView_tutorialButton);
                ((TextView) findViewById14).setTextColor(Color.parseColor("#96A9E5"));
            }
            // Listeners are set again on every call and replace the previous ones, so the action
            // button always acts on the arguments of the latest call.
            Dialog dialog15 = this.dialog;
            if (dialog15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
            }
            View findViewById15 = dialog15.findViewById(R.id.imageView_cancel);
            ((ImageView) findViewById15).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    getDialog(ProfileSummaryFragment.this).dismiss();
                }
            });
            Dialog dialog16 = this.dialog;
            if (dialog16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
            }
            View findViewById16 = dialog16.findViewById(R.id.textView_tutorialButton);
            ((TextView) findViewById16).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    getDialog(ProfileSummaryFragment.this).dismiss();
                    String str = showPlanPopup;
                    // Branches on the hash of the plan code and then confirms with equals, so only
                    // the exact strings "1", "2" and "3" act; any other value falls to a branch
                    // that returns without doing anything.
                    switch (str.hashCode()) {
                        case 49:
                            if (str.equals("1")) {
                                // Code "1" records the allowances as text. For example,
                                // allowedProfiles "5" and allowedAccounts "2" give "View and Track
                                // 5 Person Profiles and 2 Companies".
                                ProfileSummaryFragment summary = ProfileSummaryFragment.this;
                                StringCompanionObject companion = StringCompanionObject.INSTANCE;
                                Object[] objArr = new Object[2];
                                objArr[0] = allowedProfiles;
                                objArr[1] = allowedAccounts;
                                String format = String.format("View and Track %s Person Profiles and %s Companies", Arrays.copyOf(objArr, objArr.length));
                                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                                setTrackingText(summary, format);
                                return;
                            }
                            return;
                        case 50:
                            if (str.equals("2")) {
                                // Code "2" opens the bundles screen for a result; request code
                                // 3321 matches startActivityByName, and onActivityResult handles
                                // both paths the same way.
                                FragmentActivity lifecycleActivity = ProfileSummaryFragment.this.getActivity();
                                if (lifecycleActivity == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                ProfileSummaryFragment.this.startActivityForResult(new Intent(lifecycleActivity, ProfileBundlesActivity.class), 3321);
                                return;
                            }
                            return;
                        case 51:
                            if (str.equals("3")) {
                                // The recipient is the supplied contact email when it is
                                // non-empty; otherwise a fixed fallback recipient is used.
                                String[] strArr = contactusEmail.length() > 0 ? new String[]{contactusEmail}
                                        : new String[]{"enterprise@vendor.example"};
                                // ACTION_SENDTO with a bare "mailto:" URI limits handlers to apps
                                // that accept the mailto scheme; the recipients and subject travel
                                // as extras.
                                Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
                                emailIntent.putExtra("android.intent.extra.EMAIL", strArr);
                                emailIntent.putExtra("android.intent.extra.SUBJECT", "Enterprise Licensing");
                                // A chooser lets the user pick among email apps each time instead
                                // of reusing a saved default.
                                ProfileSummaryFragment.this.startActivity(Intent.createChooser(emailIntent, "Send Email"));
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            });
            Dialog dialog17 = this.dialog;
            if (dialog17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
            }
            // The title text is set after the branch-specific setAllCaps, so the caps setting
            // applies to popupText itself.
            View findViewById17 = dialog17.findViewById(R.id.textView_tutorialTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById17, "dialog.findViewById<Text…d.textView_tutorialTitle)");
            ((TextView) findViewById17).setText(popupText);
            Dialog dialog18 = this.dialog;
            if (dialog18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
            }
            // Shows the dialog only after every view is configured, so the user never sees a
            // half-styled popup.
            dialog18.show();
        }
    }


    @Override
    public void showInfo(String allowedProfiles, String allowedAccounts) {
        Intrinsics.checkNotNullParameter(allowedProfiles, "allowed_profiles");
        Intrinsics.checkNotNullParameter(allowedAccounts, "allowed_accounts");
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        Object[] objArr = new Object[2];
        objArr[0] = allowedProfiles;
        objArr[1] = allowedAccounts;
        String format = String.format("View and Track %s Person Profiles and %s Companies", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
    }




    /**
     * Does nothing when the map was never created; otherwise it empties it so no views from the
     * destroyed layout stay referenced.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Reacts to a single item id by popping the parent fragment's child back stack; other ids, or
     * a fragment with no parent, produce no action.
     */
    @Override
    public void onMenuAction(Menu menu, int itemId) {
        if (itemId == 16908332) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                FragmentManager manager = parentFragment.getChildFragmentManager();
                if (manager != null) {
                    manager.popBackStack();
                }
            }
        }
    }

    /**
     * Only six of the eight arguments are checked for null; title and subtitle may be null without
     * throwing.
     */
    @Override
    public void showDetailedPopUp(String title, String subtitle, String popupText, String showPlanPopup, String contactusEmail, String popupHtml, String allowedProfiles, String allowedAccounts) {
        Intrinsics.checkNotNullParameter(popupText, "popup_text");
        Intrinsics.checkNotNullParameter(showPlanPopup, "show_plan_popup");
        Intrinsics.checkNotNullParameter(contactusEmail, "contactus_email");
        Intrinsics.checkNotNullParameter(popupHtml, "popup_html");
        Intrinsics.checkNotNullParameter(allowedProfiles, "allowed_profiles");
        Intrinsics.checkNotNullParameter(allowedAccounts, "allowed_accounts");
    }

    @Override
    public void showErrorMessage(String listType) {
        PopupNavigator.Defaults.startActivityByName(this, listType);
    }

    @Override
    public void showMessage(String text, MessageType type) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    /**
     * Reacts only when className equals the simple name of ProfileBundlesActivity; a null or any
     * other name is ignored. The launch uses the same request code as the popup's "2" branch.
     */
    @Override
    public void startActivityByName(String className) {
        if (className != null && Intrinsics.areEqual(className, Reflection.getOrCreateKotlinClass(ProfileBundlesActivity.class).getSimpleName())) {
            FragmentActivity lifecycleActivity = getActivity();
            if (lifecycleActivity != null) {
                startActivityForResult(new Intent(lifecycleActivity, ProfileBundlesActivity.class), 3321);
            } else {
                // Throws when the fragment is not attached to an activity, because an Intent
                // cannot be built without a context.
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * The event must be a String of HTML, or the cast throws ClassCastException; a null event is
     * ignored. It can only run after onCreateView has set binding.
     */
    @Override
    public void onEvent(Object event) {
        if (event != null) {
            String html = (String) event;
            WebViewActivityBindingBase webViewActivityBindingBase = this.binding;
            if (webViewActivityBindingBase != null) {
                // A null base URL means the page loads with no base, so relative links and
                // resources in the HTML do not resolve against any site; the text is decoded as
                // UTF-8.
                webViewActivityBindingBase.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Validates the three arguments, then hands display to the navigator's default implementation
     * with this fragment as the host.
     */
    @Override
    public void showActionMessage(String text, String action, MessageType type) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(type, "type");
        PopupNavigator.Defaults.showNoticeWithAction(this, text, action, type);
    }

    @Override
    public void onDismiss(String text) {
    }

    /**
     * Validates the three arguments, then hands display to the navigator's default implementation
     * with this fragment as the host.
     */
    @Override
    public void showMessage(String text, MessageType type, String message) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(message, "message");
        PopupNavigator.Defaults.showNoticeWithMessage(this, text, type, message);
    }

    /**
     * Hands the loading flag to the navigator's default implementation, which decides how the
     * indicator is shown.
     */
    @Override
    public void setLoading(boolean visible) {
        PopupNavigator.Defaults.setLoading(this, visible);
    }

    /**
     * Ignores the request code, result code and data. Any returning activity, including the
     * bundles screen launched with 3321, pops the top entry of this fragment's manager back stack.
     * The call throws if the fragment is no longer attached to a manager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Requires an attached activity; without one it throws before anything is built. The view
     * model is created here rather than in onCreateView, so it exists before the layout binds to
     * it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Activity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "activity!!.application");
            // Wraps a ready-made ProfileViewModel2, given the application and this fragment twice,
            // in ViewModelFactory, and then asks that factory for an instance of the class.
            this.viewModel = new ViewModelFactory<>(new ProfileViewModel2(application, this, this)).create(ProfileViewModel2.class);
            FragmentActivity lifecycleActivity = getActivity();
            if (lifecycleActivity != null) {
                // Built with the activity as its context so the dialog window can attach to that
                // activity's window.
                this.dialog = new Dialog(lifecycleActivity, R.style.CustomDialogThemeNoAnim);
                Dialog dialog = this.dialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                // The window feature has to be requested before setContentView; Android rejects
                // feature requests once content has been added.
                dialog.requestWindowFeature(1);
                Dialog dialog2 = this.dialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                // Non-cancelable, so back presses and outside touches do not close the popup; only
                // its own close icon or action button dismisses it.
                dialog2.setCancelable(false);
                Dialog dialog3 = this.dialog;
                if (dialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                }
                // This layout supplies the title, button, image, background and close views that
                // showPopUp looks up by id.
                dialog3.setContentView(R.layout.dialog_insight_popup);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned root
     * itself. The binding is cast to WebViewActivityBindingBase, which exposes webView and
     * textViewBiography. viewModel from onCreate is bound before the root is returned.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_profile_summary, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…ummary, container, false)");
        this.binding = (WebViewActivityBindingBase) inflate;
        WebViewActivityBindingBase webViewActivityBindingBase = this.binding;
        if (webViewActivityBindingBase != null) {
            ProfileViewModel2 profileViewModel2 = this.viewModel;
            if (profileViewModel2 != null) {
                webViewActivityBindingBase.setVariable(84, profileViewModel2);
                WebViewActivityBindingBase webViewActivityBindingBase2 = this.binding;
                if (webViewActivityBindingBase2 != null) {
                    return webViewActivityBindingBase2.getRoot();
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Clears the cache after the superclass tears down the view, so cached lookups cannot point at
     * views from the destroyed layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Enables JavaScript and UTF-8 text on the WebView, then reads the arguments to choose between
     * the HTML and biography views. When a bundle exists, it must hold all three strings "param1"
     * to "param3"; a missing one throws a NullPointerException.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        WebViewActivityBindingBase webViewActivityBindingBase = this.binding;
        if (webViewActivityBindingBase != null) {
            WebView webView = webViewActivityBindingBase.webView;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
            WebSettings webSettings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(webSettings, "binding.webView.settings");
            webSettings.setJavaScriptEnabled(true);
            WebViewActivityBindingBase webViewActivityBindingBase2 = this.binding;
            if (webViewActivityBindingBase2 != null) {
                WebView webView2 = webViewActivityBindingBase2.webView;
                Intrinsics.checkNotNullExpressionValue(webView2, "binding.webView");
                WebSettings webSettings2 = webView2.getSettings();
                Intrinsics.checkNotNullExpressionValue(webSettings2, "binding.webView.settings");
                webSettings2.setDefaultTextEncodingName("utf-8");
                // With no arguments bundle at all, only the WebView settings are applied, and both
                // views keep the visibility they were inflated with.
                if (getArguments() != null) {
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        String personId = arguments.getString("param1");
                        if (personId != null) {
                            Intrinsics.checkNotNullExpressionValue(personId, "arguments!!.getString(ARG_PARAM1)!!");
                            Bundle arguments2 = getArguments();
                            if (arguments2 != null) {
                                String name = arguments2.getString("param2");
                                if (name != null) {
                                    Intrinsics.checkNotNullExpressionValue(name, "arguments!!.getString(ARG_PARAM2)!!");
                                    Bundle arguments3 = getArguments();
                                    if (arguments3 != null) {
                                        String type = arguments3.getString("param3");
                                        if (type != null) {
                                            Intrinsics.checkNotNullExpressionValue(type, "arguments!!.getString(ARG_PARAM3)!!");
                                            // The comparison is exact and case-sensitive, so only
                                            // "TWITTER" selects the biography path; any other
                                            // type, such as "twitter", takes the WebView path.
                                            if (!Intrinsics.areEqual(type, "TWITTER")) {
                                                ProfileViewModel2 profileViewModel2 = this.viewModel;
                                                if (profileViewModel2 != null) {
                                                    // Passes the id and name to the view model and
                                                    // reveals the WebView while hiding the biography.
                                                    // The WebView's content comes from onEvent.
                                                    profileViewModel2.updateProfile(personId, name);
                                                    WebViewActivityBindingBase webViewActivityBindingBase3 = this.binding;
                                                    if (webViewActivityBindingBase3 != null) {
                                                        WebView webView3 = webViewActivityBindingBase3.webView;
                                                        Intrinsics.checkNotNullExpressionValue(webView3, "binding.webView");
                                                        webView3.setVisibility(0);
                                                        WebViewActivityBindingBase webViewActivityBindingBase4 = this.binding;
                                                        if (webViewActivityBindingBase4 != null) {
                                                            TextView textView = webViewActivityBindingBase4.textViewBiography;
                                                            Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewBiography");
                                                            textView.setVisibility(View.GONE);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                            } else {
                                                Bundle arguments4 = getArguments();
                                                if (arguments4 != null) {
                                                    // The detail may be absent or null; a null detail
                                                    // yields null text, which the TextView shows as
                                                    // empty. The WebView is then hidden and the
                                                    // biography revealed.
                                                    PersonDetail personDetail = (PersonDetail) arguments4.getParcelable("param4");
                                                    WebViewActivityBindingBase webViewActivityBindingBase5 = this.binding;
                                                    if (webViewActivityBindingBase5 != null) {
                                                        TextView textView2 = webViewActivityBindingBase5.textViewBiography;
                                                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.textViewBiography");
                                                        textView2.setText(personDetail != null ? personDetail.getBiography() : null);
                                                        WebViewActivityBindingBase webViewActivityBindingBase6 = this.binding;
                                                        if (webViewActivityBindingBase6 != null) {
                                                            WebView webView4 = webViewActivityBindingBase6.webView;
                                                            Intrinsics.checkNotNullExpressionValue(webView4, "binding.webView");
                                                            webView4.setVisibility(View.GONE);
                                                            WebViewActivityBindingBase webViewActivityBindingBase7 = this.binding;
                                                            if (webViewActivityBindingBase7 != null) {
                                                                TextView textView3 = webViewActivityBindingBase7.textViewBiography;
                                                                Intrinsics.checkNotNullExpressionValue(textView3, "binding.textViewBiography");
                                                                textView3.setVisibility(View.VISIBLE);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
