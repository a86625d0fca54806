/*
 * Keeps the continue button, progress bar and radio group of a persona screen, plus a
 * PersonaViewModel field that this class does not set.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.persona.PersonaViewModel;

public abstract class PersonaBinding extends ViewDataBinding {

    protected PersonaViewModel viewModel;
    public final Button buttonContinue;
    public final ProgressBar progressBar;
    public final RadioGroup optionGroup;


    /**
     * The three RadioButtons, the ImageView and the TextView are accepted but dropped. The buttons
     * remain reachable through the kept RadioGroup only if they are its children, which this code
     * does not show.
     */
    protected PersonaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button buttonContinue
            , RadioButton radioButton
            , RadioButton radioButton1
            , RadioButton radioButton2
            , ImageView imageView
            , ProgressBar progressBar
            , RadioGroup optionGroup
            , TextView textView
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.buttonContinue = buttonContinue;

        this.progressBar = progressBar;

        this.optionGroup = optionGroup;
    }

}
