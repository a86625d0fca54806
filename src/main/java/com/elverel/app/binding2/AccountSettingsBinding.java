/*
 * Holds typed references to the views of an account settings screen, set once by the protected
 * constructor from arguments passed in a fixed order. The viewModel field holds the
 * AccountSettingsViewModel that the layout reads. An included LoadingItemBinding is attached as a
 * child binding, so it takes part in this binding's updates.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.ui.accountSettings.AccountSettingsViewModel;

public abstract class AccountSettingsBinding extends ViewDataBinding {
    public final SimpleDraweeView imageProfile;
    public final CheckBox checkBoxLinkedIn;
    public final CheckBox checkBoxTwitter;
    public final EditText editTextEmail;
    public final FrameLayout buttonUploadImage;
    public final Group groupPremium;
    public final EditText editTextFullName;
    public final EditText editTextNotifyEmail;
    public final EditText editTextPhone;
    public final Switch switchSubscribed;
    public final LoadingItemBinding toolbarBinding;
    public final Toolbar toolbar;
    public final TextView rowSecurity;
    public final TextView rowPassword;
    public final TextView rowNotifications;
    public final TextView textViewTwitterValue;
    public final TextView textViewPremiumBuy;
    public final TextView rowTwitter;
    public final TextView rowEmail;
    public final TextView rowSubscription;
    public final TextView rowName;
    public final TextView rowPhone;
    public final TextView rowPrivacy;
    public final TextView textTwitterScreenName;
    /**
     * Set by subclasses. It is protected, while the view fields are public and final and cannot
     * change after construction.
     */
    protected AccountSettingsViewModel viewModel;

    /**
     * The argument order is the contract with the caller: two check boxes, four edit texts, a
     * group, a guideline, the upload button, the included binding, a switch and nineteen text
     * views. After those come the toolbar, the profile image and five plain views. A change of
     * order on either side binds the wrong views without any error.
     */
    protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, CheckBox checkBox2, EditText editText, EditText editText2, EditText editText3, EditText editText4, Group group, Guideline guideline, FrameLayout buttonUploadImage, LoadingItemBinding toolbarBinding2, Switch switch1, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, Toolbar toolbarView2, SimpleDraweeView avatarImage2, View viewShadowStart, View viewShadowEnd, View viewTopArc, View viewBg1, View viewBg2) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first check box becomes the LinkedIn one and the second the Twitter one; the edit
        // texts go in order to full name, email, phone and notification email.
        this.checkBoxLinkedIn = checkBox;
        this.checkBoxTwitter = checkBox2;
        this.editTextFullName = editText;
        this.editTextEmail = editText2;
        this.editTextPhone = editText3;
        this.editTextNotifyEmail = editText4;
        this.groupPremium = group;
        this.buttonUploadImage = buttonUploadImage;
        this.toolbarBinding = toolbarBinding2;
        // Registers the included binding as a child, so pending bindings on this object also run
        // on the toolbar's binding. It must come after the field assignment, because it is given
        // the field.
        setContainedBinding(this.toolbarBinding);
        this.switchSubscribed = switch1;
        // The first and second text view arguments go to rowSecurity and textViewPremiumBuy.
        this.rowSecurity = textView;
        this.textViewPremiumBuy = textView2;
        // From here the text view fields skip some arguments: rowTwitter takes the fifth text
        // view, rowEmail the ninth, and so on.
        this.rowTwitter = textView5;
        this.rowEmail = textView9;
        this.rowSubscription = textView10;
        this.rowName = textView11;
        this.rowPhone = textView13;
        this.rowPrivacy = textView15;
        this.textTwitterScreenName = textView16;
        this.rowPassword = textView17;
        this.rowNotifications = textView18;
        this.textViewTwitterValue = textView19;
        // Toolbar and profile image come from the two arguments that follow the nineteenth text
        // view.
        this.toolbar = toolbarView2;
        this.imageProfile = avatarImage2;
    }
}
