/*
 * Popup screen that starts a Salesforce sync as soon as it is created and reacts to the result
 * through the MessageView callbacks. onCreate builds a SalesforceSyncViewModel that holds this
 * activity as both navigator and lifecycle owner, puts it into the layout binding, and calls sync.
 * The view model then calls back into showMessage or startActivityByName. The layout binding comes
 * from a ViewBindingProperty delegate, which is looked up through a Kotlin property reference
 * built by the static initializer.
 */
package com.elverel.app.ui.salesforceSync;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elverel.app.ViewModelFactory;
import com.elverel.app.binding2.ProgressBaseBinding;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;
import com.elverel.app.ui.PopupActivity;
import com.elverel.app.ui.ViewBindingProperty;
import com.elverel.app.util.MessageUtils;
import com.elverel.genpact.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SalesforceSyncActivity extends PopupActivity implements MessageView {
    static final KProperty[] properties;
    private final SalesforceSyncActivity activity = this;
    private final ViewBindingProperty bindingDelegate = new ViewBindingProperty(R.layout.activity_salesforce_sync);
    private SalesforceSyncViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.viewModel = new ViewModelFactory<>(new SalesforceSyncViewModel(getApplication(),this,this)).create(SalesforceSyncViewModel.class);
        getBinding().setVariable(84,viewModel);
        // Sync is started on each call to onCreate.
        viewModel.sync();
    }

    private ProgressBaseBinding getBinding() {
        // properties[0] is the binding property reference built in the static block; the delegate
        // uses it to return this layout's binding.
        return (ProgressBaseBinding)this.bindingDelegate.getValue(this, properties[0]);
    }

    @Override
    public void showMessage(String text, MessageType type) {
        // Toasts and alerts use the activity as context, and alerts are titled with the app name;
        // snackbars attach to the root content view; any other type shows nothing.
        switch(type) {
            case TYPE_TOAST:
                MessageUtils.INSTANCE.showToast(this.activity, text);
                break;
            case TYPE_ALERT:
                MessageUtils messageUtils = MessageUtils.INSTANCE;
                SalesforceSyncActivity target = this.activity;
                String title = this.getString(R.string.app_name);
                messageUtils.showAlert(target, title, text);
                break;
            case TYPE_SNACKBAR:
                messageUtils = MessageUtils.INSTANCE;
                View content = this.findViewById(android.R.id.content);
                messageUtils.showSnackbar(content, text);
                break;
            default:
                break;
        }

    }

    @Override
    public void showErrorMessage(String message) {
        // The remaining MessageView methods hand off to the interface's default implementations,
        // passing this activity.
        MessageView.MessageViewDefaults.showErrorMessage(this, message);
    }

    @Override
    public void showMessage(String text, MessageType type, String message) {
        MessageView.MessageViewDefaults.showMessage(this, text, type, message);
    }

    @Override
    public void setLoading(boolean show) {
        MessageView.MessageViewDefaults.setLoading(this, show);
    }

    @Override
    public void showActionMessage(String text, String action, MessageType type) {
        MessageView.MessageViewDefaults.showActionMessage(this, text, action, type);
    }

    // Opens the activity with the given fully qualified class name and closes this one
    @Override
    public void startActivityByName(String className) {
        // On an unknown class name the stack trace is printed and the activity stays open, so
        // there is no transition and no finish.
        try {
            Class<?> activityClass = Class.forName(className);
            startActivity(new Intent(this, activityClass));
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(Object result) {}

    @Override
    public void onDismiss(String action) {}

    static {
        // Runs once when the class loads, so properties is filled before any instance can call
        // getBinding.
        KProperty[] props = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SalesforceSyncActivity.class), "binding", "getBinding()Lcom/elverel/app/databinding/ProgressBaseBinding;");
        Reflection.property1(bindingProperty);
        props[0] = bindingProperty;
        properties = props;
    }
}
