/*
 * Shows a list of NetworkFilters in a RecyclerView, one data-bound row each, where tapping the
 * row's label or its checkbox toggles the item's checked flag. setItems swaps in the caller's
 * list, first marking every filter checked if the adapter was built to preselect, and redraws all
 * rows. The view holder wires both listeners once, at creation, and looks up the current item by
 * adapter position. Only the label tap reports to the FilterListener, so setFiltersListener has to
 * be called before a label can be tapped.
 */
package com.elverel.app.ui.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.NetworkFilters;
import com.elverel.genpact.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for filters
 */
public final class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.FilterViewHolder> {
      /**
       * Holds the list passed to setItems itself, so toggles change the caller's NetworkFilters
       * objects directly; it starts empty, giving a count of zero until setItems is called.
       */
      private List<NetworkFilters> items;
      private FilterListener iGetFiltersListener;
      /**
       * Row layout resource; when null, rows use the default list_item_persona_filters layout.
       */
      private Integer res;
      /**
       * When true, setItems marks every incoming filter checked before showing it.
       */
      private boolean shouldPreselectItems;

      public FiltersAdapter(Integer res, boolean shouldPreselectItems) {
            this.res = res;
            this.shouldPreselectItems = shouldPreselectItems;
            this.items = new ArrayList<>();
      }

      @Override
      public FilterViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int i) {

            // A non-null res overrides the default layout for every row this adapter creates.
            if (res != null){
                  View v = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
                  return new FilterViewHolder(v);
            }
            else {
                  View  v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                          .list_item_persona_filters, parent, false);

                  return new FilterViewHolder(v);
            }

      }

      @Override public void onBindViewHolder(FilterViewHolder filterViewHolder, int i) {
            // Set the binding variable (generated id 28) in a recycler view item
            NetworkFilters item = items.get(i);

            filterViewHolder.getBinding().setVariable(28, item);
      }

      @Override public int getItemCount() {
            return items.size();
      }

      public final class FilterViewHolder extends RecyclerView.ViewHolder {
            private final ViewDataBinding binding;

            public FilterViewHolder(View v) {
                  super(v);

                  // Every row layout must declare a textView and a checkbox, because both
                  // listeners below are attached through findViewById on this binding's root.
                  this.binding = DataBindingUtil.bind(v);

                  ((TextView) binding.getRoot().findViewById(R.id.textView)).setOnClickListener(
                          new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                      // toggle the item, sync the checkbox and notify the listener
                                      items.get(FilterViewHolder.this.getAdapterPosition()).setChecked(
                                              !items.get(FilterViewHolder.this.getAdapterPosition()).getChecked());

                                      // Changing the box here also fires the checked-change
                                      // listener below, which writes the same value back to the
                                      // item, so model and box stay in step.
                                      CheckBox checkBox = (CheckBox) binding.getRoot().findViewById(R.id.checkbox);
                                      checkBox.setChecked(items.get(FilterViewHolder.this.getAdapterPosition()).getChecked());

                                      // The listener gets the toggled item and its current adapter
                                      // position, read after the flag has already been flipped.
                                      iGetFiltersListener.onFilterToggled(items.get(
                                              FilterViewHolder.this.getAdapterPosition()),
                                              FilterViewHolder.this.getAdapterPosition());

                                      binding.executePendingBindings();
                                }
                          });



                  ((CheckBox) binding.getRoot().findViewById(R.id.checkbox)).setOnCheckedChangeListener(
                          new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                              // update model and refresh the binding
                              items.get(FilterViewHolder.this.getAdapterPosition()).setChecked(isChecked);
                              // Runs the pending binding now instead of at the next frame, so the
                              // row reflects the new flag at once.
                              binding.executePendingBindings();
                        }
                  });
            }

            /**
             * Used by onBindViewHolder to hand each row its NetworkFilters item.
             */
            public ViewDataBinding getBinding() {
                  return binding;
            }
      }

      /* Callbacks */

      public void setFiltersListener(FilterListener iGetFiltersListener) {
            this.iGetFiltersListener = iGetFiltersListener;
      }

      /**
       * Called only when the label is tapped; ticking the checkbox itself updates the item without
       * calling this.
       */
      public interface FilterListener {
            void onFilterToggled(NetworkFilters filter, int position);
      }

      public void setItems(List<NetworkFilters> filtersList) {
            // Preselecting writes into the caller's objects, so they stay checked after this call
            // returns.
            if (this.shouldPreselectItems) {
                  for (NetworkFilters nf : filtersList) {
                        nf.setChecked(true);
                  }
            }

            this.items = filtersList;
            // Every row is rebound, since the whole list may have changed.
            notifyDataSetChanged();
      }
}
