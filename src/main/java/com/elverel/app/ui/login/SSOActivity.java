/*
 * Single sign-on login screen: onCreate builds a LoginViewModel, binds it to the layout, checks
 * the email as it is typed and sends it to the view-model when the login button is pressed. The
 * view-model answers through the SSOView callbacks. An ApiResponse passed to onEvent starts
 * AuthActivity with the identity-provider URL and stores the company id. The code returned to
 * onActivityResult is then sent back with the stored email and company id, so both fields must be
 * set before that result arrives. Navigation callbacks start the next activity and finish this
 * one, and onAdminEmailNotFound fills and shows the dialog prepared in onCreate.
 */
package com.elverel.app.ui.login;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.elverel.app.ViewModelFactory;
import com.elverel.app.binding2.LoginBinding;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.User;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.PopupActivity;
import com.elverel.app.ui.ViewBindingProperty;
import com.elverel.app.ui.auth.AuthActivity;
import com.elverel.app.ui.emailVerify.EmailVerifyActivity;
import com.elverel.app.ui.emailVerify.TwoFactorAuthActivity;
import com.elverel.app.util.MessageUtils;
import com.elverel.genpact.R;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Activity which displays a single sign on login screen to user.
 * Authentication and navigation is managed by ViewModel and Activity respectively.
 */
public final class SSOActivity extends PopupActivity implements SSOView {

    /**
     * Holds the property reference passed to the binding delegate's getValue in getBinding.
     */
    private static final KProperty<?>[] properties;

    static {
        // The name and getter signature must match getBinding() and LoginBinding, or the
        // reference no longer describes the binding accessor.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SSOActivity.class), "binding", "getBinding()Lcom/elverel/app/databinding/LoginBinding;");
        Reflection.property1(bindingProperty);
        properties = new KProperty<?>[]{bindingProperty};
    }

    /**
     * Tags the AuthActivity launch so onActivityResult can tell its result from others.
     */
    private final int authRequestCode = 611;

    /**
     * Alias for this, used as the Context inside anonymous listeners.
     */
    private final SSOActivity self = this;
    /**
     * Set when the login button is pressed and reused when the authentication code comes back.
     */
    private String email;
    /**
     * Created in onCreate and only filled and shown by onAdminEmailNotFound, so that callback
     * depends on onCreate having run.
     */
    private Dialog dialog;

    /**
     * Set from the ApiResponse in onEvent and sent with the authentication code in
     * onActivityResult.
     */
    private String companyId;
    /**
     * Delegate that supplies the binding for R.layout.activity_sso.
     */
    private final ViewBindingProperty bindingDelegate = new ViewBindingProperty(R.layout.activity_sso);
    private LoginViewModel viewModel;    //ViewModel for SSO screen.


    /**
     * Each call goes through the delegate with the single stored property reference.
     */
    private LoginBinding getBinding() {
        return (LoginBinding) this.bindingDelegate.getValue(this, properties[0]);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ///Create instance of view-model by passing parameters.
        Application application = getApplication();
        // The activity is passed twice to the view-model constructor, and the factory's create
        // returns the LoginViewModel.
        viewModel = new ViewModelFactory<>(new LoginViewModel(application, self, self)).create(LoginViewModel.class);
        // bind the view-model to the layout variable
        getBinding().setVariable(41, viewModel);

        //set initial visibility of views.
        ViewGroup contentLayout = getBinding().contentLayout;
        // Initial state: the content layout is visible and the email error text hidden until
        // typing shows it.
        contentLayout.setVisibility(View.VISIBLE);

        TextView emailError = getBinding().signUpText;
        emailError.setVisibility(View.GONE);

        // add listener to check if email is valid and update the view-model flag
        getBinding().emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = charSequence.toString();
                if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                    getBinding().emailInput.setError(true);
                    getBinding().signUpText.setVisibility(View.VISIBLE);
                    // The view-model's progress indicator flag follows email validity: false while
                    // invalid, true once valid.
                    viewModel.getProgressIndicator().set(false);
                } else {
                    getBinding().emailInput.setError(false);
                    getBinding().signUpText.setVisibility(View.GONE);
                    viewModel.getProgressIndicator().set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // callback when user press login button
        getBinding().loginButton.setOnClickListener(v -> {
            String enteredEmail = String.valueOf(getBinding().emailInput.getText());
            // Empty input is ignored; non-empty text is sent even if it failed the pattern check
            // above.
            if (!enteredEmail.isEmpty()) {
                email = enteredEmail;
                viewModel.resetPassword(enteredEmail);
            }
        });

        //call back when user press Back button
        getBinding().footerText.setOnClickListener(view -> onBackPressed());

        // dialog shown when the admin email is not found
        dialog = new Dialog(this, R.style.CustomDialogThemeNoAnim);
        // The dialog has no title and cannot be cancelled, so the cancel image is the only way
        // out, and it returns to LoginActivity.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_sso_deny);
        ImageView cancel = (ImageView) dialog.findViewById(R.id.imageView_cancel);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent1 = new Intent(self, LoginActivity.class);
            startActivityWithSharedElements(getBinding(), intent1);
            SSOActivity.this.finish();
        });

    }

    @Override
    public void setLoading(boolean state) {
        SSOView.ViewDefaults.setLoading(this, state);
    }

    @Override
    public void showMessage(@NotNull String text, @NotNull MessageType type) {
        //displays notification according to MessageType.
        switch (type) {
            case TYPE_TOAST:
                MessageUtils.INSTANCE.showToast(self, text);
                break;
            case TYPE_ALERT:
                MessageUtils.INSTANCE.showAlert(self, getString(R.string.app_name), text);
                break;
            case TYPE_SNACKBAR:
                View content = self.findViewById(android.R.id.content);
                MessageUtils.INSTANCE.showSnackbar(content, text);
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMessage(@Nullable String title) {
        SSOView.ViewDefaults.showErrorMessage(this, title);
    }

    @Override
    public void startActivityByName(@Nullable String klassName) {

        try {
            if (klassName == null) {
                // A null name throws a NullPointerException, which the ClassNotFoundException
                // handler below does not catch.
                Intrinsics.throwNpe();
            }
            //get class from given klassName
            Class<?> aClass = Class.forName(klassName);
            // unless the target is the forgot password activity, set the preference flag
            if (!Intrinsics.areEqual(klassName, Reflection.getOrCreateKotlinClass(ForgotPasswordActivity.class).getQualifiedName())) {
                getPreferences().setLoggedIn(true);
            }

            //create intent and start activity
            Intent descIntent = new Intent(self, aClass);
            startActivityWithSharedElements(getBinding(), descIntent);
            this.finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showMessage(@NotNull String text, @NotNull MessageType type, @NotNull String message) {
        SSOView.ViewDefaults.showMessage(this, text, type, message);
    }

    @Override
    public void showActionMessage(@NotNull String text, @NotNull String action, @NotNull MessageType type) {
        SSOView.ViewDefaults.showActionMessage(this, text, action, type);
    }

    @Override
    public void onDismiss(@Nullable String message) {
        // Finishes the activity whatever the message.
        finish();
    }

    @Override
    public void onEvent(@Nullable Object data) {
        // Only an ApiResponse starts authentication; any other data is ignored.
        if (data != null && data instanceof ApiResponse) {
            String baseUrl = ((ApiResponse) data).getIdpRequestUrl();
            companyId = ((ApiResponse) data).getCompanyDomainId();
            // The URL and SSO auth type are passed as extras; the result comes back under
            // authRequestCode.
            startActivityForResult(new Intent(self, AuthActivity.class).putExtra("url", baseUrl).putExtra("AUTH_TYPE", AuthActivity.AuthType.TYPE_SSO), authRequestCode);
        }
    }

    @Override
    public void onNavigate(@NotNull User user) {
        // The user is carried to the two-factor screen as the "user" extra, and this screen
        // closes.
        Intent descIntent = new Intent(self, TwoFactorAuthActivity.class);
        descIntent.putExtra("user", user);
        startActivityWithSharedElements(getBinding(), descIntent);
        this.finish();
    }

    @Override
    public void onUpdate(@NotNull User user) {
        SSOView.ViewDefaults.onUpdate(this, user);
    }

    @Override
    public void onAdminEmailNotFound(@NotNull String admin_email) {
        // Runs the interface's default, then builds the dialog text with the admin email as a
        // link.
        SSOView.ViewDefaults.onAdminEmailNotFound(this, admin_email);
        String emailMessage = String.format(getString(R.string.needEnterpriseLicenseMsg), admin_email);
        int start = StringsKt.indexOf(emailMessage, admin_email, 0, false);
        int end = start + admin_email.length();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(emailMessage);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View textView) {
                // A mailto intent addressed to the admin with a fixed subject, offered through a
                // chooser.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{admin_email});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + "- Enterprise Account Inquiry");
                startActivity(Intent.createChooser(intent, "Send Email"));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                // Underline is removed, so the link is marked only by the colour and bold font
                // spans.
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#027AB6")), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AssetManager assets = getAssets();
        Typeface load = TypefaceUtils.load(assets, "fonts/SanFranciscoDisplay-Bold.otf");
        sb.setSpan(new CalligraphyTypefaceSpan(load), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textView = (TextView) this.dialog.findViewById(R.id.textView_tutorialTitleSub);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
        // highlight hides the tap highlight.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(sb, TextView.BufferType.SPANNABLE);
        this.dialog.show();
    }

    @Override
    public void onVerifyEmail(@NotNull User user) {
        Intent descIntent = new Intent(self, EmailVerifyActivity.class);
        descIntent.putExtra("user", user);
        startActivityWithSharedElements(getBinding(), descIntent);
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for authRequestCode proceeds; every other result, including other request
        // codes, shows the snackbar.
        if (resultCode == Activity.RESULT_OK && requestCode == authRequestCode) {
            String code = data != null ? data.getStringExtra("code") : null;
            // An OK result without a "code" extra throws a NullPointerException.
            if (code == null) {
                Intrinsics.throwNpe();
            }
            // Sends the stored email and company id along with the returned code.
            viewModel.loginWithCompanyCode(email, companyId, code);
        } else {
            showMessage("Error Authenticating", MessageType.TYPE_SNACKBAR);
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, LoginActivity is started explicitly and this screen is
        // finished.
        super.onBackPressed();
        Intent descIntent = new Intent(self, LoginActivity.class);
        startActivityWithSharedElements(getBinding(), descIntent);
        this.finish();
    }

}
