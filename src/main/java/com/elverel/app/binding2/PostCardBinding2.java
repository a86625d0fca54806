/*
 * Fills a post card from an Article3. It loads two images, shows the company, the handler with "@"
 * in front, the domain and date joined by a space, and the title. setItem stores the item, sets
 * bit 1 and requests a rebind. invalidateAll sets bit 2 for a full refresh. executeBindings
 * updates every view when either bit is set, so mask 3 covers both. Several local names in
 * executeBindings do not match the getter they hold, so follow the getter calls rather than the
 * names.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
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
import com.elverel.genpact.R;

public class PostCardBinding2 extends AutoLinkCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;


    private final ConstraintLayout rootLayout;

    @NonNull
    private final SimpleDraweeView entityImage;

    @NonNull
    private final SimpleDraweeView originalImage;

    /**
     * Bit 1 marks a new item and bit 2 a full refresh. The constructor's call to invalidateAll
     * replaces the starting value.
     */
    private long mDirtyFlags = -1L;
    static {
        // Gives id-found views slots 7 to 11. The constructor reads the root, both images and four
        // texts from the lower slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView1, 7);
        viewsWithIds.put(R.id.textView_designation, 8);
        viewsWithIds.put(R.id.imageView2, 9);
        viewsWithIds.put(R.id.textView_description, 10);
        viewsWithIds.put(R.id.imageView_share, 11);
    }


    public PostCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are requested because the highest index used is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    private PostCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (CardView) bindings[9]
            , (ImageView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (AutoLinkTextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.entityImage = (SimpleDraweeView) bindings[1];
        this.entityImage.setTag(null);
        this.originalImage = (SimpleDraweeView) bindings[4];
        this.originalImage.setTag(null);
        // These text fields come from the base class and are set by super, so their tags can only
        // be cleared after that call.
        this.textLabel.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the first pass finds all views present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false.
        if (71 == variableId) {
            setItem((Article3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Article3 Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by setItem while the views are being updated stay in mDirtyFlags and cause
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String user = null;
        java.lang.String userImage = null;
        java.lang.String handlerDate = null;
        java.lang.String handlerImg = null;
        java.lang.String item = null;
        java.lang.String domain = null;
        java.lang.String date = null;
        java.lang.String domainDate = null;
        Article3 itemhandle = viewModel;

        if ((dirtyFlags & 3L) != 0) {



                // With a null item every getter result stays null.
                if (itemhandle != null) {
                    // read item.title
                    itemTitle = itemhandle.getTitle();
                    // read item.company
                    user = itemhandle.getCompany();
                    // read item.handler
                    handlerDate = itemhandle.getHandler();
                    // read item.entityImage
                    handlerImg = itemhandle.getEntityImage();
                    // read item.domain
                    domain = itemhandle.getDomain();
                    // read item.date
                    date = itemhandle.getDate();
                    // read item.originalImage
                    item = itemhandle.getOriginalImage();
                }


                // read (&quot;@&quot; + item.handler)
                userImage = ("@") + (handlerDate);


                // read (domain + &quot; &quot;)
                domainDate = (domain) + (" ");

                // read ((domain + &quot; &quot;) + item.date)
                domainDate = (domainDate) + (date);
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {
            // api target 1

            BindingAdapters.setDraweeImage(this.entityImage, handlerImg);
            // The original image uses a different image setter from the entity image, one that
            // also takes the image's parent into account.
            BindingAdapters.setDraweeImageWithParent(this.originalImage, item);
            // The company is shown in textLabel. The "@" handler text goes to textSecond, the
            // joined domain and date to textFirst, and the title to textValue.
            TextViewBindingAdapter.setText(this.textLabel, user);
            TextViewBindingAdapter.setText(this.textFirst, domainDate);
            TextViewBindingAdapter.setText(this.textSecond, userImage);
            TextViewBindingAdapter.setText(this.textValue, itemTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

}
