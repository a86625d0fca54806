/*
 * Holds the views of a form layout: two text inputs, three labels and an included toolbar binding.
 * It also holds the Note and NoteViewModel variables that a subclass binds. Subclasses must
 * implement setForm. The card and divider views passed to the constructor are not stored in any
 * field.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Note;
import com.elverel.app.ui.notes.NoteViewModel;

public abstract class EditFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final LoadingItemBinding toolbarBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    @Bindable
    protected Note formModel;
    @Bindable
    protected NoteViewModel viewModel;
    protected EditFormBinding(Object bindingComponent, View root, int localFieldCount
        , EditText nameInput
        , EditText emailInput
        , CardView  scrollView
        , LoadingItemBinding toolbarBinding
        , TextView titleText
        , TextView subtitleText
        , TextView hintText
        , View divider_top
        , View divider_middle
        , View divider_bottom
    ) {
        // localFieldCount is the number of observable fields that the subclass watches for
        // changes.
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.toolbarBinding = toolbarBinding;
        // Registering the toolbar as a contained binding makes its pending bindings run together
        // with this binding's.
        setContainedBinding(this.toolbarBinding);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }
    public abstract void setForm(@Nullable Note Form);
}
