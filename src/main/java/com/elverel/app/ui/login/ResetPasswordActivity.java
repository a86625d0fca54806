/*
 * Runs a password-reset screen that reads a reset key from the launching intent and sends a new
 * password with that key to PasswordViewModel. Each password field gets a text watcher that
 * re-checks validity and matching after every edit, flags the fields and sets the view model's
 * emailSent flag. Taps on a field's end icon toggle between masked and visible text. When the view
 * model reports Boolean.TRUE through onEvent, a toast is shown and the screen returns to
 * LoginActivity.
 */
package com.elverel.app.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elverel.app.ViewModelFactory;
import com.elverel.app.binding2.SignUpBinding3;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;
import com.elverel.app.ui.PopupActivity;
import com.elverel.app.ui.ViewBindingProperty;
import com.elverel.app.util.InputEditText;
import com.elverel.app.util.MessageUtils;
import com.elverel.genpact.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResetPasswordActivity extends PopupActivity implements MessageView {
    // Property metadata handed to the binding delegate
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResetPasswordActivity.class), "binding", "getBinding()Lcom/elverel/app/databinding/ActivityResetPasswordBinding;"))};
    /**
     * The binding is created from this layout id and read through getBinding, which passes the
     * stored property metadata to the delegate.
     */
    private final ViewBindingProperty bindingDelegate = new ViewBindingProperty(R.layout.activity_reset_password);
    /**
     * Kept so lambdas can pass the activity itself as the Intent context.
     */
    private final ResetPasswordActivity activity = this;
    /**
     * The input types the fields start with, captured in onCreate so the visibility toggle can
     * restore them exactly.
     */
    private int passwordInputType;
    private int confirmInputType;
    /**
     * The reset key from the "key" extra; it stays null when the extra is missing, and then submit
     * sends nothing.
     */
    private String extraKey;
    private PasswordViewModel viewModel;

    private final SignUpBinding3 getBinding() {
        return (SignUpBinding3) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model gets this activity twice, which here serves as both a context and a
        // MessageView, so its messages and events come back to the methods below.
        viewModel = new ViewModelFactory<>(new PasswordViewModel(this.getApplication(), this, this)).create(PasswordViewModel.class);
        Intent intent = getIntent();
        @SuppressLint("UseRequireInsteadOfGet") Bundle extras = intent.getExtras();
        // Both the bundle and the string are checked because either can be absent; without a key
        // the user is sent back to login.
        if (extras != null && extras.getString("key") != null) {
            extraKey = intent.getExtras().getString("key");
        } else {
            onBackPressed();
        }
        getBinding().setVariable(30, viewModel);
        // Starts false so nothing is flagged before the user types; the watchers overwrite it on
        // each edit.
        viewModel.getEmailSent().set(false);
        InputEditText password = getBinding().passwordEdit;
        InputEditText confirmPassword = getBinding().confirmPasswordEdit;
        EditText passwordText = getBinding().passwordEdit;

        // One watcher class serves both fields and tells them apart by view id, so each instance
        // needs the field it is attached to.
        passwordText.addTextChangedListener(new PasswordTextWatcher(password, viewModel, getBinding()));
        EditText confirmPasswordText = getBinding().confirmPasswordEdit;
        confirmPasswordText.addTextChangedListener(new PasswordTextWatcher(confirmPassword, viewModel, getBinding()));

        // Read before any toggle can run, so these hold the masked types the layout set.
        passwordInputType = passwordText.getInputType();
        confirmInputType = confirmPasswordText.getInputType();

        getBinding().passwordEdit.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // getCompoundDrawables returns left, top, right and bottom, so index 2 is the end
                // icon. A tap counts when x lies within that icon's width from the right edge,
                // e.g. width 600 and icon 48 means x >= 552.
                if (event.getX() >= (passwordText.getWidth() - passwordText.getCompoundDrawables()[2].getBounds().width())) {
                    // Any type other than the saved one means the text is visible, so the
                    // comparison decides which way to switch.
                    if (getBinding().passwordEdit.getInputType() == (passwordInputType)) {
                        getBinding().passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        getBinding().passwordEdit.setInputType(passwordInputType);
                    }
                    // Returning true consumes the tap on the icon; other touches return false and
                    // reach the field normally.
                    return true;
                }
            }
            return false;
        });

        getBinding().confirmPasswordEdit.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Same end-icon hit test as the password field, using this field's own width and
                // icon.
                if (event.getX() >= (confirmPasswordText.getWidth() - confirmPasswordText.getCompoundDrawables()[2].getBounds().width())) {
                    if (getBinding().confirmPasswordEdit.getInputType() == (confirmInputType)) {
                        getBinding().confirmPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        getBinding().confirmPasswordEdit.setInputType(confirmInputType);
                    }
                    return true;
                }
            }
            return false;
        });

        getBinding().loginText.setOnClickListener(view -> {
            Intent loginIntent = new Intent(activity, LoginActivity.class);
            startActivity(loginIntent);
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            finish();
        });

        // The request is sent only if the password passes isPasswordValid, equals the confirmation
        // exactly and a key exists; any other case does nothing here, and the watchers supply the
        // visual errors.
        getBinding().submitButton.setOnClickListener(view -> {
            String enteredPassword = String.valueOf(getBinding().passwordEdit.getText());
            String enteredConfirmPassword = String.valueOf(getBinding().confirmPasswordEdit.getText());
            if (viewModel.isPasswordValid(enteredPassword)) {
                if (enteredPassword.equals(enteredConfirmPassword)) {
                    if (extraKey != null) {
                        viewModel.changePassword(enteredPassword, extraKey);
                    }
                }
            }
        });

        getBinding().loginText.setOnClickListener(view -> onBackPressed());
    }


    @Override
    public void showErrorMessage(@Nullable String msg) {
        MessageView.MessageViewDefaults.showErrorMessage(this, msg);
    }

    @Override
    public void showMessage(@NotNull String title, @NotNull MessageType type, @Nullable String msg) {
        MessageView.MessageViewDefaults.showMessage(this, title, type, msg);
    }

    @Override
    public void setLoading(boolean isLoading) {
        MessageView.MessageViewDefaults.setLoading(this, isLoading);
    }

    /**
     * Only a Boolean.TRUE from the view model counts as success; null or any other value is
     * ignored.
     */
    @Override
    public void onEvent(Object data) {
        if (data != null && data.equals(Boolean.TRUE)) {
            showMessage("Password Reset successful", MessageType.TYPE_TOAST);
            // Goes through the overridden onBackPressed, so success also opens LoginActivity with
            // the slide animation.
            onBackPressed();
        }
    }

    @Override
    public void startActivityByName(@Nullable String info) {

    }

    @Override
    public void onDismiss(@Nullable String warning) {
    }

    @Override
    public void showActionMessage(@NotNull String title, @NotNull String action, @NotNull MessageType type) {
        MessageView.MessageViewDefaults.showActionMessage(this, title, action, type);
    }

    /**
     * Only the snackbar, alert and toast types are handled; any other type shows nothing.
     */
    @Override
    public void showMessage(@NotNull String msg, @NotNull MessageType type) {
        switch (type) {
            case TYPE_SNACKBAR:
                MessageUtils messageUtils = MessageUtils.INSTANCE;
                // The snackbar is anchored to the window's content root, so it does not depend on
                // which view has focus.
                View view = activity.findViewById(android.R.id.content);
                messageUtils.showSnackbar(view, msg);
                break;
            case TYPE_ALERT:
                MessageUtils.INSTANCE.showAlert(activity, getString(R.string.app_name), msg);
                break;
            case TYPE_TOAST:
                MessageUtils.INSTANCE.showToast(activity, msg);
                break;
        }
    }

    /**
     * Back always opens LoginActivity, with the same slide animation as the login link, and
     * finishes this screen, so it never returns to whatever was below it in the stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(activity, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * Holds the view it is attached to plus the shared view model and binding, so each field's
     * edits can update the error state of both fields.
     */
    private static final class PasswordTextWatcher implements TextWatcher {
        private final PasswordViewModel viewModel;
        private final SignUpBinding3 binding;
        private final View view;

        public PasswordTextWatcher(@NotNull View view, @NotNull PasswordViewModel viewModel, @NotNull SignUpBinding3 binding) {
            this.view = view;
            this.viewModel = viewModel;
            this.binding = binding;
        }

        @Override
        public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
        }

        /**
         * Work happens only after the text has changed, so both fields are read in their final
         * state for this edit.
         */
        @Override
        public void afterTextChanged(@NotNull Editable editable) {
            boolean isPasswordsMatch;

            // R ids are not compile-time constants here, so the id is compared with if/else.
            int viewId = view.getId();
            {
                // Editing the confirmation shows the mismatch error on any difference, even while
                // it is empty: "abc1" against "" shows the error.
                if (viewId == R.id.editText_confirm_password) {
                    String password = String.valueOf(binding.passwordEdit.getText());
                    String confirmPassword = String.valueOf(binding.confirmPasswordEdit.getText());
                    if (!password.equals(confirmPassword)) {
                        binding.confirmPasswordEdit.setError(true);
                        TextView passwordError = binding.passwordErrorText;
                        passwordError.setVisibility(View.VISIBLE);
                    } else {
                        binding.confirmPasswordEdit.setError(false);
                        TextView passwordError = binding.passwordErrorText;
                        passwordError.setVisibility(View.GONE);
                    }
                    // Each branch ends by setting emailSent from passwordsMatch, so the flag
                    // follows the latest edit in either field.
                    isPasswordsMatch = viewModel.passwordsMatch(binding);
                    viewModel.getEmailSent().set(isPasswordsMatch);
                } else if (viewId == R.id.editText_password) {
                    String password = String.valueOf(binding.passwordEdit.getText());
                    boolean isValidPassword = viewModel.isPasswordValid(password);
                    if (!isValidPassword) {
                        binding.passwordEdit.setError(true);
                        binding.passwordHintText.setTextColor(Color.parseColor("#E15869"));
                    } else {
                        binding.passwordEdit.setError(false);
                        binding.passwordHintText.setTextColor(Color.parseColor("#555555"));
                    }

                    String confirmPassword = String.valueOf(binding.confirmPasswordEdit.getText());
                    // The mismatch error appears here only once the confirmation has text, so
                    // typing a password into an empty form does not flag the second field.
                    if (confirmPassword.length() > 0 && !password.equals(confirmPassword)) {
                        binding.confirmPasswordEdit.setError(true);
                        TextView passwordError = binding.passwordErrorText;
                        passwordError.setVisibility(View.VISIBLE);
                    } else {
                        binding.confirmPasswordEdit.setError(false);
                        TextView passwordError = binding.passwordErrorText;
                        passwordError.setVisibility(View.GONE);
                    }
                    isPasswordsMatch = viewModel.passwordsMatch(binding);
                    viewModel.getEmailSent().set(isPasswordsMatch);
                } else {
                    isPasswordsMatch = viewModel.passwordsMatch(binding);
                    viewModel.getEmailSent().set(isPasswordsMatch);
                }
            }
        }
    }
}
