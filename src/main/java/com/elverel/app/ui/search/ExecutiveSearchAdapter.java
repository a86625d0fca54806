/*
 * Displays SearchPerson items in a RecyclerView as data-bound rows, choosing between an executive
 * row and a search row for each item. getItemViewType decides the type, and onCreateViewHolder
 * inflates the matching layout into a holder that binds it once. onBindViewHolder sends row taps
 * and add-button taps to one SearchItemListener and sets the item as a binding variable. The list
 * is read directly, so changes to it need adapter notifications.
 */
package com.elverel.app.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.SearchPerson;
import com.elverel.genpact.R;

import java.util.AbstractList;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutiveSearchAdapter extends RecyclerView.Adapter<ExecutiveSearchAdapter.ExecutiveViewHolder> {
    private final SearchItemListener onItemClickListener;
    private int searchViewType = 1;
    /**
     * Never assigned, so it is 0; view types are therefore 1 for placeholder rows and 0 for all
     * others.
     */
    private int defaultViewType;

    /**
     * allow_profile must be non-null but is not stored. The list passed in is kept by reference in
     * place of the initial empty ArrayList.
     */
    public ExecutiveSearchAdapter(AbstractList<SearchPerson> items, SearchItemListener onItemClickListener, String allow_profile) {
        super();
        this.items = new ArrayList();

        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        Intrinsics.checkNotNullParameter(allow_profile, "allow_profile");
        this.onItemClickListener = onItemClickListener;
        this.items = items;



    }

    public ExecutiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only viewType 1 selects the search row; 0 or any other value inflates the executive row.
        int layout = viewType == this.searchViewType ? R.layout.list_item_search_search : R.layout.list_item_search_executive;
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return ((ExecutiveSearchAdapter.ExecutiveViewHolder)(new ExecutiveViewHolder(v)));
    }

    public int getItemCount() {
        return items.size();
    }

    // Items carrying the "nullHEHE" placeholder id are shown with the search row layout.
    public int getItemViewType(int position) {

        // areEqual is null-safe, so a person with a null id gets the executive row instead of
        // throwing.
        return Intrinsics.areEqual(((SearchPerson)this.items.get(position)).getPersonId(), "nullHEHE") ? this.searchViewType : this.defaultViewType;
    }

    public static final class ExecutiveViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public ExecutiveViewHolder( View v) {
            super(v);

            Intrinsics.checkNotNullParameter(v, "v");
            // A null binding, which bind returns when the layout is not a data-binding layout,
            // ends in a NullPointerException.
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(v);
            if (viewDataBinding == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            this.binding = viewDataBinding;
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }
    }

    public final SearchItemListener getOnItemClickListener() {
        return this.onItemClickListener;
    }



    public void onBindViewHolder(final ExecutiveViewHolder holder, int position) {
     Intrinsics.checkNotNullParameter(holder, "holder");
        final SearchPerson item= (SearchPerson) items.get(position);
        holder.getBinding().getRoot().setOnClickListener((View.OnClickListener)(new View.OnClickListener(){
            public final void onClick(View it){
                onItemClickListener.onExecutiveItemClick(position, item);
            }
        }));
        // Not every row layout has the add button; a missing view is ignored.
        try{
            ((ImageView) holder.getBinding().getRoot().findViewById(R.id.imageView_add)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The add tap passes the bind-time position, the item and this adapter to the
                    // listener. The row tap passes only the position and the item.
                    SearchItemListener onItemClickListener = ExecutiveSearchAdapter.this.getOnItemClickListener();
                    Intrinsics.checkNotNullExpressionValue(item, "item");
                    onItemClickListener.onExecutiveAddClick(position, item, ExecutiveSearchAdapter.this);
                }
            });
        }catch (Exception ex){

        }
        // Only the item is bound here; if the layout has no variable with this id, setVariable
        // returns false and sets nothing.
        holder.getBinding().setVariable(64, item);

    }
    private AbstractList<SearchPerson> items;
}
