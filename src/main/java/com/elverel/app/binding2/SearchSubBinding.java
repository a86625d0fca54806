/*
 * Binds a SearchResult onto the header of a block of search results. setItem stores the result and
 * flags it. On the next bind pass the title is written, and the result's parsed color is applied
 * to the header icon's tint and to both text views. The recycler view is only located by id and
 * handed to the superclass, and nothing here fills it. mDirtyFlags, guarded by synchronized(this),
 * links the setter to executeBindings, and the constructor's invalidateAll makes sure the first
 * pass runs.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.SearchResult;
import com.elverel.genpact.R;

public class SearchSubBinding extends ImageListBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, into slot 4; slots 1 to 3 come from tagged views
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerView_searchSub, 4);
    }
    // views
    private final ConstraintLayout mRootLayout;
    // dirty flags: 0x1 item changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public SearchSubBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchSubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textViewShowAll.setTag(null);
        this.textViewViewMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidate all dirty flags to get updated on next syncAndNotify
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // request rebind next frame
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 61 is accepted; any other id returns false.
        if (61 == variableId) {
            setItem((SearchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several calls before the next frame collapse into one bind pass that uses the last result.
     */
    public void setItem(SearchResult item) {
        this.mViewModel = item;
        // requesting rebind/ binds changed variables
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // read and clear dirty flags atomically
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        int itemParsedColor = 0;
        String itemTitle = null;



        // read binding expressions
        SearchResult item = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null result the color stays 0, which is a fully transparent ARGB value, and
            // the title stays null, so the text is emptied and the tint and both text colors
            // become transparent.
            if (item != null)
                {
                        // read SearchResult.parsedColor
                        itemParsedColor = item.getParsedColor();
                        // read SearchResult.title
                        itemTitle = item.getTitle();
                }
        }



        if ((dirtyFlags & 0x3L) != 0) {
            // image tinting needs API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // The color int is wrapped in a single-color state list because setImageTintList
                // takes a ColorStateList; below API 21 the icon keeps its previous tint while the
                // text colors still change.
                this.imageView.setImageTintList(Converters.convertColorToColorStateList(itemParsedColor));
            }
            TextViewBindingAdapter.setText(this.textViewShowAll, itemTitle);
            // The same color goes to both text views, so the title and the second label always
            // match the icon tint.
            this.textViewShowAll.setTextColor(itemParsedColor);
            this.textViewViewMore.setTextColor(itemParsedColor);
        }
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
}
