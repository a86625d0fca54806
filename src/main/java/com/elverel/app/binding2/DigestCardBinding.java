/*
 * Text view references for a digest card that shows an Article3. The names shift between arguments
 * and fields: companyText takes subtitleText2, subtitleText takes sourceText2 and handleText takes
 * linkText2. titleText keeps titleText2.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.model.Article3;

public abstract class DigestCardBinding extends ViewDataBinding {
    protected Article3 article;
    public final TextView handleText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView companyText;

    protected DigestCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CardView cardView2, ImageView imageView, TextView subtitleText2, TextView titleText2, AutoLinkTextView authorText, TextView dateText, TextView sourceText2, TextView linkText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyText = subtitleText2;
        this.titleText = titleText2;
        this.subtitleText = sourceText2;
        this.handleText = linkText2;
    }
}
