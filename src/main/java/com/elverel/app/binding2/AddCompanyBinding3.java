/*
 * Holds the views of an add-company item layout: a submit button, an avatar image and two text
 * views. It also declares a Company2 model and a CompanyItemHandler, which this class never
 * assigns; the view references are fixed once the constructor runs.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Company2;
import com.elverel.app.ui.addCompany.AddCompanyActivity;

public abstract class AddCompanyBinding3 extends ViewDataBinding {

    protected Company2 model;
    protected AddCompanyActivity.CompanyItemHandler handler;
    public final Button submitButton;
    public final SimpleDraweeView avatar;
    public final TextView nameText;
    public final TextView roleText;


    /**
     * Hands the binding component, root and local field count to the base class first, then stores
     * each view argument in the final field that matches its position.
     */
    protected AddCompanyBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , Button button
            , SimpleDraweeView simpleDraweeView
            , TextView textView
            , TextView textView1
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = button;

        this.avatar = simpleDraweeView;

        this.nameText = textView;

        this.roleText = textView1;
    }

}
