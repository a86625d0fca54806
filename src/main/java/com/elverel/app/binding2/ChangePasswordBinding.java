/*
 * Base binding for a change-password screen that keeps a reference to its root ConstraintLayout
 * only.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    /**
     * The button, three EditTexts and the TextView are accepted so a subclass can pass every
     * mapped view, but none of them is stored here.
     */
    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layout
            , Button button
            , EditText editText
            , EditText editText1
            , EditText editText2
            , TextView textView
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.layout = layout;

    }

    /**
     * Assigned in the constructor above; Java allows a final field to be declared after the
     * constructor that sets it.
     */
    public final ConstraintLayout layout;

}
