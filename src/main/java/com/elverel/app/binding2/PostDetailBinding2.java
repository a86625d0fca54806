package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.app.model.PersonDetails;
import com.elverel.genpact.R;

/**
 * Article detail view: the author image, source, date, intro, sector and header. Dirty bits: 0x1
 * is the item and 0x2 a full rebind. There are no observed fields.
 */
public class PostDetailBinding2 extends ArticleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        // Slots 7 to 11 are found by id. Slots 0 to 6 are found by their tags.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.imageView1, 7);

        sViewsWithIds.put(R.id.imageView2, 8);

        sViewsWithIds.put(R.id.webView_video, 9);

        sViewsWithIds.put(R.id.imageView_postImage, 10);

        sViewsWithIds.put(R.id.textView_description, 11);

    }

    private final SimpleDraweeView mImageView;

    private long mDirtyFlags;

    public PostDetailBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

    }

    private PostDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (CardView) bindings[7],

                (CardView) bindings[8], (SimpleDraweeView) bindings[10],

                (TextView) bindings[2], (TextView) bindings[6],

                (AutoLinkTextView) bindings[11], (TextView) bindings[3],

                (TextView) bindings[4], (TextView) bindings[5],

                (WebView) bindings[9]);

        this.mDirtyFlags = -1;

        this.mRootLayout = (ConstraintLayout) bindings[0];

        this.mRootLayout.setTag(null);

        // The author's profile image in slot 1 is held here rather than in the parent.
        this.mImageView = (SimpleDraweeView) bindings[1];

        this.mImageView.setTag(null);

        this.textViewTitle.setTag(null);

        this.textViewDate.setTag(null);

        this.textViewByline.setTag(null);

        this.textViewBody.setTag(null);

        this.textViewSource.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    private final ConstraintLayout mRootLayout;

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,

                                    int fieldId) {

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // 71 must stay equal to the id that setPost notifies.
        if (71 == variableId) {

            setPost((Article3) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setPost(Article3 Item) {

        this.item = Item;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(71);

        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        String itemHeader = null;

        String itemIntro = null;

        String itemSource = null;

        PersonDetails itemAuthor = null;

        int itemHeaderLength = 0;

        String itemAuthorProfileImage = null;

        boolean itemJavaLangObjectNull = false;

        boolean itemHeaderLength0 = false;

        String itemSector = null;

        String itemDate = null;

        int itemHeaderLength0AndroidViewViewVISIBLEViewGone = 0;

        Article3 item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

            itemJavaLangObjectNull = (item)

                    != (null);

            if (itemJavaLangObjectNull) {

                itemHeader = item.getEntityName();

                itemDate = item.getDate();

                itemSource = item.getSource();

                itemIntro = item.getSummary();

                itemAuthor = item.getPersonDetails();

                itemSector = item.getDescription();

            }

            // A null header counts as length 0.
            itemHeaderLength = itemHeader != null ? itemHeader.length() : 0;

            // If there is no author, the profile image stays null and is passed to loadImage as it
            // is.
            if (itemAuthor != null) {

                itemAuthorProfileImage = itemAuthor.getImage();

            }

            itemHeaderLength0 = itemHeaderLength > 0;

            // The branch bits are set on the local copy only.
            dirtyFlags |= itemHeaderLength0 ? 0x8L : 0x4L;

            // the header is only shown when it has text
            itemHeaderLength0AndroidViewViewVISIBLEViewGone

                    = itemHeaderLength0 ? View.VISIBLE : View.GONE;

        }

        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mImageView, itemAuthorProfileImage);

            // Field-to-view mapping: source goes to titleText, date to dateText, intro to
            // authorText, sector to bodyText and header to sourceText.
            TextViewBindingAdapter.setText(this.textViewTitle, itemSource);

            TextViewBindingAdapter.setText(this.textViewDate, itemDate);

            TextViewBindingAdapter.setText(this.textViewByline, itemIntro);

            TextViewBindingAdapter.setText(this.textViewBody, itemSector);

            TextViewBindingAdapter.setText(this.textViewSource, itemHeader);

            // For example, a header of "" or null gives GONE, while "Q3" has length 2 and gives
            // VISIBLE.
            this.textViewSource.setVisibility

                    (itemHeaderLength0AndroidViewViewVISIBLEViewGone);

        }

    }

}
