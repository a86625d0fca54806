package com.elverel.app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.notes.SearchViewModel;

/**
 * Base binding for an option list with sort choices. Only the RadioGroup is kept; the three radio
 * buttons and keywordLayout are not stored.
 */
public abstract class OptionListBinding extends ViewDataBinding {

    /**
     * This is the notes SearchViewModel, not the alertfilter class with the same simple name.
     */
    protected SearchViewModel viewModel;

    public final EditText keywordInput;

    public final ImageView clearIcon;

    public final LoadingItemBinding loadingInclude;

    public final RadioGroup sortGroup;

    public final RecyclerView optionList;

    protected OptionListBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.cardview.widget.CardView keywordLayout
        , android.widget.EditText keywordInput
        , android.widget.ImageView clearIcon
        , LoadingItemBinding loadingInclude
        , androidx.appcompat.widget.AppCompatRadioButton relevanceRadio
        , androidx.appcompat.widget.AppCompatRadioButton mostNotesRadio
        , androidx.appcompat.widget.AppCompatRadioButton recentNotesRadio
        , android.widget.RadioGroup sortGroup
        , androidx.recyclerview.widget.RecyclerView optionList
        ) {
        super(bindingComponent, view, localFieldCount);

        this.keywordInput = keywordInput;
        this.clearIcon = clearIcon;
        this.loadingInclude = loadingInclude;
        // Attaches the included binding to this binding as its container.
        setContainedBinding(this.loadingInclude);
        this.sortGroup = sortGroup;
        this.optionList = optionList;
    }
}
