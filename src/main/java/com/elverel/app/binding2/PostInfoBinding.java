/*
 * Shows an Article3 in a row of text views, with the mention line's visibility also depending on a
 * separate highlighted flag. setItem stores the article in mViewModel and sets bit 0x1,
 * setHighlighted stores the flag in mShowHints and sets 0x2, and invalidateAll sets 0x4; each of
 * them requests a rebind. executeBindings rereads the article fields and alert text only for 0x1
 * or 0x4. It recomputes the mention view's visibility for any of the three bits, since that
 * visibility depends on both values. Dirty bits are read and written only under
 * synchronized(this).
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public class PostInfoBinding extends BarrierTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The barrier and the share image have no binding expression, so they are found by id and
        // placed in slots 7 and 8.
        sViewsWithIds.put(R.id.barrier1, 7);
        sViewsWithIds.put(R.id.imageView_share, 8);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public PostInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills nine slots: slot 0 is the root layout, slots 1 to 6 are the bound text
        // views and slots 7 and 8 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PostInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match BarrierTextBinding's constructor. The 0 means no watched
        // fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        // Id 9 takes an Article3 and id 34 takes a Boolean; any other id returns false.
        if (9 == variable) {
            setItem((com.elverel.app.model.Article3) variableValue);
        }
        else if (34 == variable) {
            setHighlighted((java.lang.Boolean) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.elverel.app.model.Article3 Item) {
        this.mViewModel = Item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setHighlighted(java.lang.Boolean Highlighted) {
        this.mShowHints = Highlighted;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing the bits under the lock lets a setter that runs during this
        // pass set fresh bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elverel.app.model.Article3 Item = mViewModel;
        java.lang.Boolean Highlighted = mShowHints;
        java.lang.String ItemMention = null;
        boolean ITEMMentionLengthInt0BooleanFalse = false;
        int ITEMMentionLengthInt0ViewVISIBLEViewGONE1 = 0;
        boolean ItemMentionNotHighlighted = false;
        int ITEMMentionLengthInt0ViewVISIBLEViewGONE = 0;
        java.lang.String ItemTitle = null;
        java.util.List<com.elverel.app.model.Alert> ItemAlerts = null;
        java.lang.String ItemSummary = null;
        java.lang.String ItemDomain = null;
        java.lang.String ItemDate = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Title, alerts, summary, domain and date are read only when the item changed or
            // everything is invalid. A highlighted-only change skips them and also skips the text
            // updates at the end.
            if ((dirtyFlags & 0x5L) != 0 && Item != null) {
                // read Item.title
                ItemTitle = Item.getTitle();
                // read Item.alerts
                ItemAlerts = Item.getAlerts();
                // read Item.summary
                ItemSummary = Item.getSummary();
                // read Item.domain
                ItemDomain = Item.getDomain();
                // read Item.date
                ItemDate = Item.getDate();
            }
            // The mention is read for any dirty bit, because the phoneText visibility below needs
            // its length even when only highlighted changed.
            if (Item != null) {
                // read Item.mention
                ItemMention = Item.getMention();
            }

            // read Item.mention.length() > 0
            ITEMMentionLengthInt0BooleanFalse = ((ItemMention != null) ? ItemMention.length() : 0) > 0;
            // Bits 0x8/0x10 and 0x20/0x40 record which side of the length test was taken. Only
            // 0x40 is tested afterwards, to decide whether highlighted must be read.
            if ((dirtyFlags & 0x5L) != 0) {
                if (ITEMMentionLengthInt0BooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (ITEMMentionLengthInt0BooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // emailText is visible whenever the mention is non-empty, whatever highlighted is.
            if ((dirtyFlags & 0x5L) != 0) {
                // read Item.mention.length() > 0 ? View.VISIBLE : View.GONE
                ITEMMentionLengthInt0ViewVISIBLEViewGONE1 = ((ITEMMentionLengthInt0BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // highlighted is read only when the mention is non-empty. safeUnbox turns a null Boolean
        // into false, so an unset flag counts as not highlighted.
        if ((dirtyFlags & 0x40L) != 0) {
            // read !highlighted
            ItemMentionNotHighlighted = !ViewDataBinding.safeUnbox(Highlighted);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Keeps the short-circuit of "mention non-empty && !highlighted": with an empty
            // mention the result is false, even though highlighted was never read.
            if (!ITEMMentionLengthInt0BooleanFalse) {
                ItemMentionNotHighlighted = false;
            }
            // Example: mention "abc" with highlighted true gives false, so phoneText is GONE. With
            // highlighted false or null it is VISIBLE. An empty mention gives GONE either way.
            if (ItemMentionNotHighlighted) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

            // read Item.mention.length() > 0 && !highlighted ? View.VISIBLE : View.GONE
            ITEMMentionLengthInt0ViewVISIBLEViewGONE = ((ItemMentionNotHighlighted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ItemDate);
            this.emailText.setVisibility(ITEMMentionLengthInt0ViewVISIBLEViewGONE1);
            // The alert list goes to emailText through the shared BindingAdapters helper with the
            // fixed flags false and true. The visibility of emailText was set from the mention
            // length on the line before.
            com.elverel.app.binding.BindingAdapters.setAlertText(this.emailText, ItemAlerts, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, ItemMention);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, ItemSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, ItemDomain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, ItemTitle);
        }
        // Runs for any dirty bit, so setHighlighted alone updates phoneText's visibility without
        // touching any text.
        if ((dirtyFlags & 0x7L) != 0) {

            this.phoneText.setVisibility(ITEMMentionLengthInt0ViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
