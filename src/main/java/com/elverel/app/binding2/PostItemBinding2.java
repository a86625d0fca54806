/*
 * Binds an Article3 social post to a feed card: author image, network icon, display name, date,
 * mention, title and media. setItem stores the article, sets bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock and, if
 * either bit is set, reads every field from the current article and writes all views, hiding the
 * title view when the title is empty. The binding handles no clicks; its only variable is the
 * article.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.app.ui.helper.ItemBindingAdapters;
import com.elverel.genpact.R;

public class PostItemBinding2 extends WebCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id, at slots 8 to 13; the array size 14 passed below must stay
        // above the highest slot.
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.canHideCard, 9);
        sViewsWithIds.put(R.id.webView_video, 10);
        sViewsWithIds.put(R.id.imageView1, 11);
        sViewsWithIds.put(R.id.textView_designation, 12);
        sViewsWithIds.put(R.id.textView_description, 13);
    }

    private long mDirtyFlags;

    public PostItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds));
    }

    private PostItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[9],
                (CardView) bindings[11],
                (CardView) bindings[8],
                (SimpleDraweeView) bindings[2],
                (SimpleDraweeView) bindings[1],
                (CardView) bindings[0],
                (ImageView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[7],
                (AutoLinkTextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (WebView) bindings[10]);
        // The -1 is replaced at once by invalidateAll, which assigns 2.
        this.mDirtyFlags = -1L;
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.cardViewSecond.setTag(null);
        this.imageViewThird.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewFourth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 71 is accepted; any other id returns false.
        if (71 == variableId) {
            setItem((Article3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable final Article3 item) {
        this.mViewModel = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int textViewFourthAndroidViewVisibility = 0;
        String viewModelTitle = null;
        String viewModelDate = null;
        String viewModelEntityImage = null;
        String viewModelSource = null;
        String viewModelDisplayName = null;
        String viewModelMention = null;
        // With a null article every string stays null, so each text view is cleared and the title
        // counts as length 0.
        Article3 viewModel = this.mViewModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
                viewModelDate = viewModel.getDate();
                viewModelEntityImage = viewModel.getEntityImage();
                // The post's network ("Twitter") picks the icon; the source is its author's handle.
                viewModelSource = viewModel.getType();
                viewModelDisplayName = viewModel.getDisplayName();
                viewModelMention = viewModel.getMention();
            }
            // Example: title "Hi" has length 2, so textViewFourth is VISIBLE; "" or null gives
            // length 0 and View.GONE, which also frees the view's space in the layout.
            boolean OverflowButtonTitleLengthGreaterThan0 = (viewModelTitle != null ? viewModelTitle.length() : 0) > 0;
            if ((dirtyFlags & 3) != 0) {
                if (OverflowButtonTitleLengthGreaterThan0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            textViewFourthAndroidViewVisibility = OverflowButtonTitleLengthGreaterThan0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setDraweeImage(this.imageViewFirst, viewModelEntityImage);
            // The whole article goes to bindMediaWithCard together with the second image, the web
            // view and cardViewFirst, so media is refreshed on every rebind with the texts.
            ItemBindingAdapters.bindMediaWithCard(this.imageViewSecond, this.webView, viewModel, this.cardViewFirst);
            // The icon comes from getType(), while the mention is shown as text in textViewThird.
            BindingAdapters.setSocialIcon(this.imageViewThird, viewModelSource);
            TextViewBindingAdapter.setText(this.textViewFirst, viewModelDisplayName);
            TextViewBindingAdapter.setText(this.textViewSecond, viewModelDate);
            TextViewBindingAdapter.setText(this.textViewThird, viewModelMention);
            TextViewBindingAdapter.setText(this.textViewFourth, viewModelTitle);
            // Text and visibility are both set in this pass, so an empty title is written and
            // hidden together.
            this.textViewFourth.setVisibility(textViewFourthAndroidViewVisibility);
        }
    }
}
