/*
 * Adapter for the More menu list: the row at position 0 inflates the profile layout and every
 * later row the plain menu layout, each bound through data binding. Taps on a row are reported to
 * a single MoreClickListener with the position and item captured at bind time, and setItems swaps
 * in a new list and redraws everything.
 */
package com.elverel.app.ui.dashboard.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.MoreMenu;
import com.elverel.genpact.R;

import java.util.AbstractList;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MoreListAdapter extends RecyclerView.Adapter<MoreListAdapter.ViewHolder> {
    private MoreClickListener<? super MoreMenu> itemClickListener;
    /**
     * Placeholder replaced by the constructor argument; items is not null after construction,
     * since the constructor and setItems both reject null.
     */
    private AbstractList<MoreMenu> items = new ArrayList<>();
    /**
     * Left at 0, so it differs from moreViewType (1) and the two view types map to separate
     * layouts.
     */
    private int profileViewType;
    private int moreViewType = 1;

    public MoreListAdapter(AbstractList<MoreMenu> items) {
        super();
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // The first row uses the profile layout, every other row the plain menu layout.
    @Override
    public int getItemViewType(int position) {
        return position != 0 ? moreViewType : profileViewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // For example, with four items position 0 gives type 0 and list_item_more_profile, while
        // positions 1 to 3 give type 1 and list_item_more.
        int layoutId = viewType == profileViewType ? R.layout.list_item_more_profile : R.layout.list_item_more;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "v");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        final MoreMenu item = items.get(position);
        // position and item are fixed when the row is bound; with no listener set, the tap is
        // ignored.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MoreClickListener listener = MoreListAdapter.getItemClickListener(MoreListAdapter.this);
                if (listener != null) {
                    int index = position;
                    MoreMenu clicked = item;
                    Intrinsics.checkExpressionValueIsNotNull(clicked, "item");
                    listener.onMoreClick(index, clicked);
                }
            }
        });
        // 44 is the binding variable id of the menu item
        holder.getBinding().setVariable(44, item);
    }

    public static final MoreClickListener getItemClickListener(MoreListAdapter adapter) {
        return adapter.itemClickListener;
    }

    public final void setOnItemClickListener(MoreClickListener<? super MoreMenu> onItemClickListener) {
        Intrinsics.checkParameterIsNotNull(onItemClickListener, "onItemClickListener");
        this.itemClickListener = onItemClickListener;
    }

    public final void setItems(AbstractList<MoreMenu> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.items = list;
        // Full refresh, because the new list may differ in size and order from the old one.
        notifyDataSetChanged();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public ViewHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            // DataBindingUtil.bind returns null when the layout is not a data binding layout; that
            // case throws here.
            ViewDataBinding binding = DataBindingUtil.bind(v);
            if (binding != null) {
                this.binding = binding;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Implemented by MoreFragment to receive row taps.
     */
    public interface MoreClickListener<T> {
        void onMoreClick(int position, MoreMenu item);
    }
}
