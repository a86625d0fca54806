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

/**
 * Binding for the account settings screen. It keeps only part of the views it is given as fields
 * and holds the view model as its variable.
 */
public abstract class AccountSettingsBinding extends ViewDataBinding {
    public final SimpleDraweeView avatarImage;
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final EditText emailEdit;
    public final FrameLayout frameLayout;
    public final Group groupPremium;
    public final EditText nameEdit;
    public final EditText passwordEdit;
    public final EditText phoneEdit;
    public final Switch settingsSwitch;
    public final LoadingItemBinding toolbarBinding;
    public final Toolbar toolbar;
    public final TextView valueText1;
    public final TextView valueText10;
    public final TextView valueText11;
    public final TextView valueText12;
    public final TextView valueText2;
    public final TextView valueText3;
    public final TextView valueText4;
    public final TextView valueText5;
    public final TextView valueText6;
    public final TextView valueText7;
    public final TextView valueText8;
    public final TextView valueText9;
    protected AccountSettingsViewModel viewModel;

    /**
     * The argument order must match the generated subclass that calls this constructor. The
     * guideline, the shadow, arc and background views, and several of the nineteen text views are
     * accepted but not stored.
     */
    protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, CheckBox checkBox2, EditText editText, EditText editText2, EditText editText3, EditText editText4, Group group, Guideline guideline, FrameLayout frameLayout, LoadingItemBinding toolbarBinding2, Switch switch1, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, Toolbar toolbarView2, SimpleDraweeView avatarImage2, View viewShadowStart, View viewShadowEnd, View viewTopArc, View viewBg1, View viewBg2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxOne = checkBox;
        this.checkBoxTwo = checkBox2;
        this.nameEdit = editText;
        this.emailEdit = editText2;
        this.phoneEdit = editText3;
        this.passwordEdit = editText4;
        this.groupPremium = group;
        this.frameLayout = frameLayout;
        this.toolbarBinding = toolbarBinding2;
        // Registers the included toolbar binding as a child so it runs together with this one. It
        // reads the field, so it must come after the assignment.
        setContainedBinding(this.toolbarBinding);
        this.settingsSwitch = switch1;
        this.valueText1 = textView;
        this.valueText2 = textView2;
        // From here the text view fields skip some arguments: valueText3 takes the fifth text
        // view, valueText4 the ninth, and so on.
        this.valueText3 = textView5;
        this.valueText4 = textView9;
        this.valueText5 = textView10;
        this.valueText6 = textView11;
        this.valueText7 = textView13;
        this.valueText8 = textView15;
        this.valueText9 = textView16;
        this.valueText10 = textView17;
        this.valueText11 = textView18;
        this.valueText12 = textView19;
        this.toolbar = toolbarView2;
        this.avatarImage = avatarImage2;
    }
}
