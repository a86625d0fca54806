/*
 * Runs a password-reset screen. The email field is checked on each keystroke, and the login and
 * signup buttons send the typed text to PasswordViewModel.submitEmail. The view model answers
 * through the MessageView callbacks. When Google Play services are available, setLoading starts a
 * SafetyNet attestation, and if the loading flag was true and a JWS result arrives, the email is
 * submitted again with that token. onEvent swaps the form for the confirmation layout once a
 * String arrives.
 */
package com.elverel.app.ui.login;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.elverel.app.ViewModelFactory;
import com.elverel.app.binding2.LoginBindingBase;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;
import com.elverel.app.ui.PopupActivity;
import com.elverel.app.ui.ViewBindingProperty;
import com.elverel.app.util.MessageUtils;
import com.elverel.genpact.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ForgotPasswordActivity extends PopupActivity implements MessageView {

    @NonNull
    private PasswordViewModel viewModel;

    /**
     * Gives anonymous listeners a name for the activity, since inside them `this` means the
     * listener.
     */
    private final ForgotPasswordActivity context = this;

    /**
     * getBinding reads the binding through this delegate, passing propertyDescriptors[0] as the
     * property.
     */
    @NonNull
    private final ViewBindingProperty bindingDelegate = new ViewBindingProperty(R.layout.activity_forgot_password);
    /**
     * Latest attestation token. It is set only by the SafetyNet success callback and is cleared by
     * showErrorMessage, by setLoading and by each button submit.
     */
    private String _safetyNetToken;

    private final LoginBindingBase getBinding() {
        // The delegate's value is cast to LoginBindingBase, so the layout's binding must be of
        // that type.
        return (LoginBindingBase) bindingDelegate.getValue(this, propertyDescriptors[0]);
    }

    @Override
    public void showErrorMessage(@Nullable final String error) {
        MessageView.MessageViewDefaults.showErrorMessage(this, error);
        // Dropping the token means a later submission cannot reuse one from the attempt that just
        // failed.
        _safetyNetToken = null;
    }

    @Override
    public void showMessage(@NonNull String text, @NonNull MessageType type, @NonNull String message) {
        MessageView.MessageViewDefaults.showMessage(this, text, type, message);
    }

    @Override
    public void startActivityByName(@Nullable final String text) {
    }

    @Override
    public void onDismiss(@Nullable final String text) {
    }

    @Override
    public void showActionMessage(@NonNull String text, @NonNull String action, @NonNull MessageType type) {
        MessageView.MessageViewDefaults.showActionMessage(this, text, action, type);
    }

    @Override
    public void showMessage(@NonNull String text, @NonNull MessageType type) {
        // A toast and a snackbar on the content root show only the text. An alert uses the app
        // name as its title. Any other type is ignored.
        switch (type) {
            case TYPE_TOAST:
                MessageUtils.INSTANCE.showToast(context, text);
                break;

            case TYPE_ALERT:
                MessageUtils.INSTANCE.showAlert(context, getString(R.string.app_name), text);
                break;

            case TYPE_SNACKBAR:
                MessageUtils.INSTANCE.showSnackbar(context.findViewById(android.R.id.content), text);
                break;
            default:
                break;
        }
    }

    @Override
    public void setLoading(final boolean submitEmail) {
        MessageView.MessageViewDefaults.setLoading(this, submitEmail);
        _safetyNetToken = null;
        // No attestation is attempted unless Play services report SUCCESS for the given minimum
        // version.
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context, 13000000)
                == ConnectionResult.SUCCESS) {
            // The nonce comes from viewModel.randomBytes(), so each call attests with bytes
            // supplied by the view model.
            SafetyNet.getClient(this).attest(viewModel.randomBytes(),
                    "YOUR_SAFETYNET_API_KEY")
                    .addOnSuccessListener(this, new OnSuccessListener<SafetyNetApi.AttestationResponse>() {
                        @Override
                        public final void onSuccess(SafetyNetApi.AttestationResponse response) {
                            // Indicates communication with the service was successful.
                            // Use response.getJwsResult() to get the result data.
                            final String safetyNetToken = response.getJwsResult();
                            // A null JWS result is ignored, which leaves the token null and
                            // submits nothing.
                            if (safetyNetToken != null) {
                                // The email is read from the field when the callback runs, not
                                // when setLoading was called. If the user edits the text
                                // meanwhile, the edited text is what gets submitted.
                                if (submitEmail) {
                                    _safetyNetToken = safetyNetToken;
                                    String email = String.valueOf(getBinding().passwordEdit.getText());
                                    viewModel.submitEmail(email, safetyNetToken);
                                } else {
                                    _safetyNetToken = safetyNetToken;

                                }


                            }
                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public final void onFailure(@NonNull Exception e) {
                            // Loading is switched off in both places, the view defaults and the
                            // view model's observable flag. The error message is then shown, which
                            // also clears the token.
                            MessageView.MessageViewDefaults.setLoading(context, false);
                            viewModel.getLoading().set(false);
                            showErrorMessage(e.getMessage());
                        }
                    });
        } else {
            // Without usable Play services only the dialog is shown, and the token stays null.
            MessageUtils.INSTANCE.showDialog(context,
                    getResources().getString(R.string.googlePlayServiceDialogTitle),
                    getResources().getString(R.string.googlePlayServiceDialogMessage),
                    getResources().getString(R.string.googlePlayServiceDialogPositive),
                    getResources().getString(R.string.googlePlayServiceDialogNegative));
        }
    }

    @Override
    public void onEvent(@Nullable Object email) {
        // Only String events change the screen. The form is hidden, the button layout is shown,
        // and the string becomes the forgotText content.
        if (email != null) {
            if (email instanceof String) {
                ViewGroup viewGroup = getBinding().formLayout;
                viewGroup.setVisibility(View.GONE);
                viewGroup = getBinding().buttonLayout;
                viewGroup.setVisibility(View.VISIBLE);
                TextView textView = getBinding().forgotText;
                textView.setText(email.toString());
            }

        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, LoginActivity is opened with shared elements from the
        // binding, and this activity is finished.
        super.onBackPressed();
        Intent intent = new Intent(context, LoginActivity.class);
        startActivityWithSharedElements(getBinding(), intent);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application application = getApplication();

        PasswordViewModel tmp = new PasswordViewModel(application, this, this);
        // The instance built above is passed through ViewModelFactory.create for
        // PasswordViewModel.class.
        viewModel = (new ViewModelFactory<>(tmp)).create(PasswordViewModel.class);

        getBinding().setVariable(30, viewModel);
        ViewGroup viewGroup = getBinding().formLayout;
        viewGroup.setVisibility(View.VISIBLE);
        // The invalid-email hint starts hidden. The text watcher shows or hides it as the input
        // changes.
        TextView textView = getBinding().emailText;
        textView.setVisibility(View.GONE);
        getBinding().passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int start, int before, int count) {
                String email = p0.toString();
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    getBinding().passwordEdit.setError(true);
                    TextView textView = getBinding().emailText;
                    textView.setVisibility(View.VISIBLE);
                    viewModel.getEmailSent().set(false);

                } else {
                    getBinding().passwordEdit.setError(false);
                    TextView textView = getBinding().emailText;
                    textView.setVisibility(View.GONE);
                    viewModel.getEmailSent().set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getBinding().loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                String email = String.valueOf(getBinding().passwordEdit.getText());
                // Only an empty field is skipped, so text that failed validation is still
                // submitted. The token is cleared first, so this path always passes null.
                if (!email.isEmpty()) {
                    _safetyNetToken = null;
                    viewModel.submitEmail(email, _safetyNetToken);
                }

            }
        });

        // The error text and the help text both act as a back press.
        getBinding().errorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });

        getBinding().helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        // Behaves exactly like the login button.
        getBinding().signupText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String email = String.valueOf(getBinding().passwordEdit.getText());
                if (!email.isEmpty()) {
                    _safetyNetToken = null;
                    viewModel.submitEmail(email, _safetyNetToken);
                }

            }
        });

    }

    // Property metadata used by the delegated "binding" property
    static final KProperty[] propertyDescriptors;

    static {
        // Describes a property named "binding" with its getter signature. getBinding uses it as
        // index 0.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ForgotPasswordActivity.class), "binding", "getBinding()Lcom/elverel/app/databinding/ActivityForgotPasswordBinding;");
        // Registers the reference through Kotlin's Reflection factory before it is stored.
        Reflection.property1(bindingProperty);
        propertyDescriptors = new KProperty[]{bindingProperty};
    }
}
