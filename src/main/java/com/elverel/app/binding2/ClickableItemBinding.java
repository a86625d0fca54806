/*
 * Fills a search result row from a SearchIndustry item: the row shows the item's logo and name,
 * and shows an arrow that can be tapped only when the item's flag is not exactly "True". setVideo
 * and setHandler store their value, set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * then takes those bits and clears them under the same lock. It pushes values into the views only
 * when the item bit or the full-refresh bit is set. A tap on the arrow goes through clickCallback
 * into onClick, which passes the current item to the current handler.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.SearchIndustry;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.search.SearchMoreCompanyFragment2.CompanyItemHandler;
import com.elverel.genpact.R;

public class ClickableItemBinding extends ImageRowBinding2 implements ClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;


    private final ConstraintLayout rootLayout;

    @NonNull
    private final SimpleDraweeView logoImage;

    /**
     * Bit 1 marks a new item, bit 2 a new handler and bit 4 a full refresh. invalidateAll replaces
     * the starting value before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener clickCallback;
    static {
        // Maps two view ids to slots 4 and 5 of the array that mapBindings fills, which is why the
        // constructor casts bindings[4] to the card and bindings[5] to the arrow.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView1, 4);
        viewsWithIds.put(R.id.imageView_arrow, 5);
    }


    public ClickableItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            );
        // Runs after super, so the arrow and name fields inherited from the base class are already
        // assigned when their tags are cleared.
        this.imageViewArrow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (SimpleDraweeView) bindings[1];
        this.logoImage.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Callback id 1 comes back as callbackId in onClick. This class registers only this one
        // callback, so onClick never checks the id.
        this.clickCallback = new ClickListener(this, 1);
        // Called last, once every view field is set, so the first pass finds all views ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits. The value 4 alone still
                // matches the mask 5 that executeBindings tests, so every view is rewritten.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled here, which tells the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        if (65 == variableId) {
            setVideo((SearchIndustry) variable);
        }
        else if (13 == variableId) {
            setHandler((CompanyItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable CompanyItemHandler Handler) {
        this.nameViewModel = Handler;
        synchronized(this) {
            // Bit 2 lies outside the mask 5 tested in executeBindings, so a new handler updates no
            // view. It still takes effect because onClick reads nameViewModel at the moment of the
            // tap.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setVideo(@Nullable SearchIndustry Video) {
        this.loadingViewModel = Video;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg) {
        // localize variables for thread safety
        // loadingViewModel
        SearchIndustry video = loadingViewModel;
        // nameViewModel
        CompanyItemHandler handler = nameViewModel;
        // nameViewModel != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler set, a tap on the arrow does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {









            handler.onCompanySelected(video);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs while the views are being updated sets its bit again and leads to
            // another pass, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoLogo = null;
        int videoFlagVisibility = 0;
        java.lang.String videoFlag = null;
        java.lang.String videoName = null;
        boolean videoFlagTrue = false;
        boolean actionClickable = false;
        SearchIndustry video = loadingViewModel;

        if ((dirtyFlags & 5L) != 0) {



                // A null item leaves logo, flag and name null, which clears the views and leaves
                // the arrow visible and clickable.
                if (video != null) {
                    // read video.logo
                    videoLogo = video.getLogo();
                    // read video.flag
                    videoFlag = video.getFlag();
                    // read video.name
                    videoName = video.getName();
                }


                // The comparison is exact and case-sensitive. A flag of "True" hides the arrow and
                // blocks taps; a flag of "true" shows it and accepts taps.
                if (videoFlag != null) {
                    // read video.flag.equals(&quot;True&quot;)
                    videoFlagTrue = videoFlag.equals("True");
                }
            if((dirtyFlags & 5L) != 0) {
                    if(videoFlagTrue) {
                            dirtyFlags |= 16L;
                            dirtyFlags |= 64L;
                    }
                    else {
                            dirtyFlags |= 8L;
                            dirtyFlags |= 32L;
                    }
            }


                // read video.flag.equals(&quot;True&quot;) ? View.INVISIBLE : View.VISIBLE
                videoFlagVisibility = ((videoFlagTrue) ? (View.INVISIBLE) : (View.VISIBLE));
                // read !video.flag.equals(&quot;True&quot;)
                actionClickable = !videoFlagTrue;
        }
        // batch finished
        if ((dirtyFlags & 5L) != 0) {
            // api target 1

            this.imageViewArrow.setVisibility(videoFlagVisibility);
            // The third argument decides whether the arrow accepts taps. INVISIBLE hides the arrow
            // but keeps its space in the layout.
            ViewBindingAdapter.setOnClick(this.imageViewArrow, this.clickCallback, actionClickable);
            BindingAdapters.setDraweeImage(this.logoImage, videoLogo);
            TextViewBindingAdapter.setText(this.textName, videoName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

}
