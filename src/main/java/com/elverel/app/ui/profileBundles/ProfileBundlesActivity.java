/*
 * Shows a popup for buying a profile bundle. onCreate builds a PlanViewModel with this activity as
 * both navigator and lifecycle owner, binds it to the layout through a lazy binding delegate, and
 * sets up the toolbar. As a MessageView the activity takes callbacks. setIconResId builds the
 * terms and contact texts with tappable, coloured spans, onEvent records a purchase when the
 * choice is 3, and showMessage routes text to a toast, alert or snackbar.
 */
package com.elverel.app.ui.profileBundles;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ViewModelFactory;
import com.elverel.app.model.StripePlan;
import com.elverel.app.binding2.AppBarBinding;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.PopupActivity;
import com.elverel.app.ui.ViewBindingProperty;
import com.elverel.app.ui.messages.MessageView;
import com.elverel.app.util.MessageUtils;
import com.elverel.genpact.R;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ProfileBundlesActivity extends PopupActivity implements MessageView {
    /**
     * Refers to this activity and is used wherever a Context is needed, including inside the
     * anonymous spans.
     */
    private final ProfileBundlesActivity activity;
    private PlanViewModel viewModel;
    /**
     * Supplies the binding for the layout named in the constructor; it is read only through
     * getBinding.
     */
    private final ViewBindingProperty bindingDelegate;
    private String bundleId;
    /**
     * Property metadata filled by the static block; entry 0 describes binding and is handed to the
     * delegate.
     */
    static final KProperty[] delegatedProperties;

    /**
     * Static bridge that the contact span's click handler calls to reach the private email method.
     */
    public static final void onContactClicked(ProfileBundlesActivity activity) {
        activity.sendContactEmail();
    }

    /**
     * Opens a chooser of apps that handle SENDTO with a mailto: URI, so mail apps are offered. The
     * recipient and subject go in as extras, and the subject is the app name plus a fixed inquiry
     * suffix.
     */
    private final void sendContactEmail() {
        String[] recipients = {"enterprise@vendor.example"};
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", recipients);
        intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name) + "- Enterprise Account Inquiry");
        startActivity(Intent.createChooser(intent, "Send Email"));
    }

    private final AppBarBinding getBinding() {
        // The delegate's value must be an AppBarBinding, or this cast throws.
        return (AppBarBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Makes everything from the first "CONTACT" (case-sensitive) to the end of the text a tappable
     * link in the accent colour, and draws the whole text in a bold font from assets. The text
     * must contain "CONTACT"; otherwise contactStart is -1 and setSpan throws. For example, with
     * "CONTACT" at index 13 of a 20-character text, the link covers 13 to 20.
     */
    private final void setupContactText(String text) {
        int contactStart = StringsKt.indexOf(text, "CONTACT", 0, false);
        int length = text.length();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                ProfileBundlesActivity.onContactClicked(ProfileBundlesActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, contactStart, length, 33);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.activity, R.color.colorAccent)), contactStart, length, 18);
        builder.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(this.getAssets(),
                "fonts/SanFranciscoDisplay-Bold.otf")), 0, length, 33);
        TextView contactView = this.getBinding().mTitle;
        Intrinsics.checkNotNullExpressionValue(contactView, "binding.mTitle");
        // Without a link movement method the TextView ignores taps on a ClickableSpan. A highlight
        // colour of 0 stops the tapped range from being painted.
        contactView.setMovementMethod(LinkMovementMethod.getInstance());
        contactView = this.getBinding().mTitle;
        Intrinsics.checkNotNullExpressionValue(contactView, "binding.mTitle");
        contactView.setHighlightColor(0);
        this.getBinding().mTitle.setText(builder, TextView.BufferType.SPANNABLE);
    }

    private final void setupPricing() {
    }

    /**
     * Turns "Terms" and "Privacy" into links that open the terms and privacy pages in a custom
     * tab, and colours the price. The terms link runs from "Terms" up to "and Privacy", and the
     * privacy link runs from "Privacy" up to ". Your", so the "and " between them stays plain.
     * Every marker must be present, or a span index is -1 and setSpan throws.
     */
    private final void setupTermsText(String text, String price) {
        int termsStart = StringsKt.indexOf(text, "Terms", 0, false);
        int termsEnd = StringsKt.indexOf(text, "and Privacy", 0, false);
        int privacyStart = StringsKt.indexOf(text, "Privacy", 0, false);
        int privacyEnd = StringsKt.indexOf(text, ". Your", 0, false);
        int priceEnd = StringsKt.indexOf(text, ". All p", 0, false);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                ProfileBundlesActivity.this.openCustomTab("https://www.vendor.example/wp-content/docs/terms-of-use.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, termsStart, termsEnd, 33);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                ProfileBundlesActivity.this.openCustomTab("https://www.vendor.example/wp-content/docs/privacy-policy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, privacyStart, privacyEnd, 33);
        // Both links share one fixed colour int, while the price uses the accent colour resource.
        ForegroundColorSpan termsColor = new ForegroundColorSpan(-16776961);
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(-16776961);
        ForegroundColorSpan priceColor = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent));
        builder.setSpan(termsColor, termsStart, termsEnd, 18);
        builder.setSpan(privacyColor, privacyStart, privacyEnd, 18);
        // The price is taken to end just before ". All p". With that marker at index 80 and price
        // "$100", the span is 76 to 80; an empty price gives an empty span.
        builder.setSpan(priceColor, priceEnd - price.length(), priceEnd, 18);
        TextView subsView = this.getBinding().mStatus;
        Intrinsics.checkNotNullExpressionValue(subsView, "binding.mStatus");
        subsView.setMovementMethod(LinkMovementMethod.getInstance());
        subsView = this.getBinding().mStatus;
        Intrinsics.checkNotNullExpressionValue(subsView, "binding.mStatus");
        subsView.setHighlightColor(0);
        this.getBinding().mStatus.setText(builder, TextView.BufferType.SPANNABLE);
    }

    private final void addToCart(StripePlan plan) {
    }

    @Override
    public void setLoading(boolean loading) {
        MessageView.MessageViewDefaults.setLoading(this, loading);
    }

    @Override
    public void showErrorMessage(String info) {
        MessageView.MessageViewDefaults.showErrorMessage(this, info);
    }

    @Override
    public void startActivityByName(String target) {
    }

    @Override
    public void onDismiss(String subTitle) {
    }

    /**
     * Picks the display by type: a toast on this activity, an alert titled with the app name, or a
     * snackbar on the content root view. Any other type shows nothing.
     */
    @Override
    public void showMessage(String text, MessageType type) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case TYPE_TOAST:
                MessageUtils.INSTANCE.showToast(this.activity, text);
                break;
            case TYPE_ALERT: {
                MessageUtils messageUtils = MessageUtils.INSTANCE;
                ProfileBundlesActivity context = this.activity;
                String title = getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                messageUtils.showAlert(context, title, text);
                break;
            }
            case TYPE_SNACKBAR: {
                MessageUtils messageUtils = MessageUtils.INSTANCE;
                View view = this.activity.findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(view, "context.findViewById(android.R.id.content)");
                messageUtils.showSnackbar(view, text);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showMessage(String text, MessageType type, String message) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(message, "message");
        MessageView.MessageViewDefaults.showMessage(this, text, type, message);
    }

    @Override
    public void showActionMessage(String text, String action, MessageType type) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(type, "type");
        MessageView.MessageViewDefaults.showActionMessage(this, text, action, type);
    }

    /**
     * Acts only when obj equals the Integer 3: it builds a plan from bundleId, hands it to
     * addToCart and sends the purchase analytics event. Any other value, including a 3 of another
     * boxed type, shows a toast asking the user to pick a plan.
     */
    @Override
    public void onEvent(Object obj) {
        if (Intrinsics.areEqual(obj, 3)) {
            this.addToCart(new StripePlan(10000, null, null, 0, this.bundleId, null, 46, null));
            PlanViewModel model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            model.trackEvent("xiq_buy_profile_bundle_100");
        } else {
            MessageUtils.INSTANCE.showToast(this.activity, "Please select your Plan.");
        }

    }

    /**
     * Builds both info texts for the chosen option. Option 3 gets the price "$100" and any other
     * gets an empty price, so nothing is coloured as a price. The terms resource is formatted with
     * the app name and price, and the same price string is passed on so its length places the
     * price span.
     */
    @Override
    public void setIconResId(int iconResId) {
        String price;
        if (iconResId != 3) {
            price = "";
        } else {
            price = "$100";
        }
        String format = getString(R.string.profileBundleTerms);
        Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.profileBundleTerms)");
        String termsText = String.format(format, Arrays.copyOf(new Object[]{getString(R.string.app_name), price}, 2));
        Intrinsics.checkNotNullExpressionValue(termsText, "java.lang.String.format(format, *args)");
        setupTermsText(termsText, price);
        String contactText = getString(R.string.forEnterprise);
        Intrinsics.checkNotNullExpressionValue(contactText, "getString(R.string.forEnterprise)");
        setupContactText(contactText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets result code 0 and finishes explicitly after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.setResult(0);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // The activity is passed as both the view model's navigator and its lifecycle owner.
        PlanViewModel planViewModel = new PlanViewModel(application, this, this);
        this.viewModel = new ViewModelFactory<>(planViewModel).create(PlanViewModel.class);
        ViewDataBinding binding = this.getBinding();
        PlanViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Exposes the view model to the layout under binding variable id 84 before the view model
        // receives the binding itself.
        binding.setVariable(84, model);
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        model.bindBinding(this.getBinding());
        // The toolbar becomes the action bar, so the up arrow enabled below is shown and its
        // clicks reach onOptionsItemSelected as android.R.id.home.
        this.setSupportActionBar(this.getBinding().mToolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Always true, so the screen closes right after setup
        if (Intrinsics.areEqual("gWatch", "gWatch")) {
            this.finish();
        } else {
            model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            model.trackEvent("xiq_buy_additional_bundle");
        }

        // finish() does not return from onCreate, so the steps below still run after it.
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Selects tab 1, writes the fixed "$100" price into the description view, then selects tab
        // 3, which is left as the final selection.
        model.selectTab(1);
        TextView priceView = this.getBinding().mDescription;
        Intrinsics.checkNotNullExpressionValue(priceView, "binding.textViewPrice100");
        priceView.setText("$100");
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        model.selectTab(3);
        this.setupPricing();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the up button is handled, by running the same path as back; other items return
        // false so default handling continues.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return false;
        }
    }

    // Property metadata for the binding delegate
    static {
        // Records the binding property's name and getter signature, so the delegate gets the same
        // KProperty on every getBinding call.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileBundlesActivity.class), "binding",
                "getBinding()Lcom/elverel/app/databinding/ActivityProfileBundlesBinding;");
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    /**
     * Runs before onCreate: the delegate is tied to the profile bundles layout, and the bundle id
     * defaults to "profile_bundle_100".
     */
    public ProfileBundlesActivity() {
        this.activity = this;
        this.bindingDelegate = new ViewBindingProperty(R.layout.activity_profile_bundles);
        this.bundleId = "profile_bundle_100";
    }
}
