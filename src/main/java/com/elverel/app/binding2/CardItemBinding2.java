/*
 * Binds one Article3 card to an image-and-text card. setCard stores the article and raises bit
 * 0x1, and invalidateAll raises 0x2; either bit makes executeBindings read the article once. That
 * pass loads the image through BindingAdapters and builds a "domain - date" subtitle. It also
 * shows the first alert's text in the date view, coloured by that alert's color and hidden when
 * the text is empty. Every view is rewritten on each pass, so a null card clears them all.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

public class CardItemBinding2 extends ImageTextBinding3{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the barrier is found by id, at slot 5; slots 0 to 4 are the card root and the four
     * views the constructor untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier2, 5);
    }
    @NonNull
    private final CardView mboundView0;

    public CardItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are tracked, and the six slots from mapBindings fill the base
        // class's view fields.
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.date.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which alone is enough to pass the 0x3 test and redo
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled; other ids return false without touching the card.
        if (11 == variableId) {
            setCard((Article3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable Article3 Card) {
        this.mArticle = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new card before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setCard made during a pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are only used when the 0x3 test below passes, so a pass with no bits set
        // writes nothing.
        int cardAlertLabelVisibility = 0;
        String cardAlertLabelColor = null;
        String cardTitle = null;
        String string = null;
        Article3 card = mArticle;
        String cardDomain = null;
        String cardDate = null;
        String cardDomainPrefix = null;
        String cardImage = null;
        String cardAlertLabel = null;
        int cardAlertLabelLength = 0;
        boolean cardAlertLabelLengthInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // For a null card every value stays null, the label length stays 0, and the subtitle
            // string ends up null.
            if (card != null) {
                // read card.alertLabel
                cardAlertLabel = card.getFirstAlertText();
                // read card.image
                cardImage = card.getImage();
                // read card.date
                cardDate = card.getDate();
                // read card.alertLabelColor
                cardAlertLabelColor = card.getAlerts().isEmpty() ? null : card.getAlerts().get(0).getColor();
                // read card.title
                cardTitle = card.getTitle();
                // read card.domain
                cardDomain = card.getDomain();
            }

            // A null label counts as length 0. For example, a label "Risk" gives length 4 and
            // VISIBLE, while "" or null gives GONE.
            if (cardAlertLabel != null) {
                cardAlertLabelLength = cardAlertLabel.length();
            }

                // read card.domain + " - "
                cardDomainPrefix = (cardDomain != null ? cardDomain : "") + " - ";

                // read (card.alertLabel.length) > (0)
                cardAlertLabelLengthInt0 = (cardAlertLabelLength) > (0);

                // read card.domain + " - " + card.date
                string = card != null ? cardDomainPrefix + (cardDate != null ? cardDate : "") : null;
            if((dirtyFlags & 0x3L) != 0) {
                if(cardAlertLabelLengthInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (card.alertLabel.length > 0) ? (View.VISIBLE) : (View.GONE)
                cardAlertLabelVisibility = ((cardAlertLabelLengthInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDraweeImageVisibility(this.image, cardImage);
            // A missing part is left empty. For example, domain "a" with no date gives "a - ".
            TextViewBindingAdapter.setText(this.subtitle, string);
            TextViewBindingAdapter.setText(this.date, cardAlertLabel);
            // Visibility is set on every pass together with text and color, so a card without
            // alerts hides a label left by an earlier card.
            this.date.setVisibility(cardAlertLabelVisibility);
            // The color is null when the card has no alerts, because get(0) is only reached when
            // the alert list is non-empty.
            BindingAdapters.setTextColorHex(this.date, cardAlertLabelColor);
            TextViewBindingAdapter.setText(this.title, cardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
