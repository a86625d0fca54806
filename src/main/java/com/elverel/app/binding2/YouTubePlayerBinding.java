/*
 * Holds a YouTubePlayerView at slot 1 under a ConstraintLayout root and has nothing to bind. Bit
 * 0x1, set by the constructor's invalidateAll, only marks the binding as pending. executeBindings
 * clears it without writing any view, so hasPendingBindings is false after the first pass.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import com.elverel.genpact.R;

public class YouTubePlayerBinding extends VideoPlayerBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The player view is the only child found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.youtube_player_view, 1);
    }
    private final ConstraintLayout mboundView0;

    public YouTubePlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private YouTubePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are reserved, and the player view is the base class's only view
        // field.
        super(bindingComponent, root, 0
            , (YouTubePlayerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; nothing is read or written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
