/*
 * Shows a list of Filter2 items in a RecyclerView, each row data-bound to its item, and lets the
 * user tick them. The row's checkbox and text label both write into the item's checked flag, so
 * after interaction getItems returns the same objects carrying the user's choices. When the
 * adapter is checkable, setItems first copies each item's selected flag into its checked flag.
 */
package com.elverel.app.ui.dashboard.digest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.Filter2;
import com.elverel.genpact.R;

import java.util.ArrayList;
import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    private List<Filter2> items;
    private Integer layoutId;
    /**
     * When true, setItems resets checked from selected; the no-argument constructor uses the
     * default row layout and sets this to true.
     */
    private boolean checkable;

    public FilterAdapter(){
        this(null,true);
    }
    public FilterAdapter(Integer layoutId,boolean checkable) {
        this.layoutId = layoutId;
        this.checkable = checkable;
        this.items = new ArrayList<>();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        FilterViewHolder holder;
        // A null layoutId falls back to list_item_filter; either layout must contain views with
        // ids textView and checkbox, which the holder looks up and casts.
        if (layoutId != null) {
            v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            holder = new FilterViewHolder(v);
        }else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_filter, parent, false);
            holder = new FilterViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // 28 is the binding variable id of the filter item
        holder.getBinding().setVariable(28,items.get(position));
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it or its items show here; a
     * null list throws at once when checkable, otherwise on the next getItemCount.
     */
    public void setItems(List<Filter2> list){
        if(checkable) {
            for (Filter2 filter : list) {
                filter.setChecked(filter.isSelected());
            }
        }
        this.items = list;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public FilterViewHolder(View v) {
            super(v);
            this.binding = DataBindingUtil.bind(v);

            // Tapping the label toggles the item and then sets the checkbox to match; that fires
            // the checkbox listener below, which writes the same value back, so item and box stay
            // in step.
            View textView = this.binding.getRoot().findViewById(R.id.textView);
            ((TextView) textView).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Filter2 item = items.get(FilterViewHolder.this.getAdapterPosition());
                    item.setChecked(!item.getChecked());
                    View checkBoxView = FilterViewHolder.this.getBinding().getRoot().findViewById(R.id.checkbox);
                    ((CheckBox) checkBoxView).setChecked(items.get(FilterViewHolder.this.getAdapterPosition()).getChecked());
                    FilterViewHolder.this.getBinding().executePendingBindings();
                }
            });
            View checkBoxView = this.binding.getRoot().findViewById(R.id.checkbox);
            ((CheckBox) checkBoxView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                    // The position is read when the event happens, so the change goes to the item
                    // currently shown in this row.
                    items.get(FilterViewHolder.this.getAdapterPosition()).setChecked(checked);
                    FilterViewHolder.this.getBinding().executePendingBindings();
                }
            });
        }

        public final ViewDataBinding getBinding() {
            return binding;
        }
    }

    public List<Filter2> getItems() {
        return  items;
    }
}
