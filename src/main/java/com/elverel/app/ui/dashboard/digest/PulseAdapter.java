/*
 * Lists heat maps as clickable rows, each showing the map's name, its article count in brackets
 * and a stacked colour bar. The bar is built from the alert list passed in at construction: for
 * each alert key of the row's heat map with a positive value, the alerts with that name get the
 * value and are drawn. Row clicks go to the OnPulseCompanyListener with the row's position and
 * heat map.
 */
package com.elverel.app.ui.dashboard.digest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.elverel.app.model.Alert;
import com.elverel.app.model.HeatMap;
import com.elverel.app.binding2.StackedColorBinding;
import com.elverel.genpact.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PulseAdapter extends RecyclerView.Adapter<PulseAdapter.CompanyViewHolder> {

    /**
     * Alerts matched by name against heat map keys; these Alert objects themselves receive each
     * row's values.
     */
    private final ArrayList<Alert> colors;

    private List<HeatMap> items;
    private int layoutId;
    private int variableId;
    private final OnPulseCompanyListener<HeatMap> listener;
    private Object selectedPulse;

    /**
     * The given list is used directly as items, so it must not be null: getItemCount reads its
     * size.
     */
    public PulseAdapter(int layoutId, int var, List<HeatMap> list, ArrayList<Alert> map, OnPulseCompanyListener<HeatMap> listener) {
        super();
        this.layoutId = layoutId;
        this.variableId = var;
        this.colors = map;
        this.listener = listener;
        this.items = new ArrayList<>();
        this.items = list;
    }

    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        return new PulseAdapter.CompanyViewHolder(v);
    }

    /**
     * Fill the stacked bar with the alerts of the heat map that have a positive value
     */
    private final void bindStackedBar(HeatMap data, StackedColorView view, ArrayList<Alert> colors) {
        ArrayList<Alert> alerts = new ArrayList<>();
        // The heat map's alerts must be a JSON object; Gson's getAsJsonObject throws otherwise.
        Iterator<Map.Entry<String, JsonElement>> iterator = data.getAlerts().getAsJsonObject().entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, JsonElement> entry = iterator.next();
            Iterator<Alert> alertIterator = colors.iterator();

            while(alertIterator.hasNext()) {
                Alert item = alertIterator.next();

                // Example: alerts {"a": 2, "b": 0} with colors holding a and b draws only a, with
                // pulse value 2.0; the test reads a float but the stored value is a double. The
                // value is set on the shared Alert, not a copy, and every Alert in colors with
                // that name is added.
                if (entry.getKey().equals(item.getAlertName()) && entry.getValue().getAsFloat() > 0){
                    item.setPulseValue(entry.getValue().getAsDouble());
                    alerts.add(item);
                }
            }
        }
        view.setData(alerts);
        view.invalidate();
    }

    public final void setItems(List<HeatMap> list) {
        this.items = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(PulseAdapter.CompanyViewHolder holder, int position) {
        final HeatMap heatMap = this.items.get(position);

        // The handler captures the position and heat map at bind time.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                listener.onPulseCompanyClick(position, heatMap);
            }
        });
        holder.getBinding().setVariable(this.variableId, heatMap);

        StackedColorView stackedBar = holder.getBinding().stackedBar;
        bindStackedBar((heatMap), stackedBar, this.colors);
        TextView nameView = holder.getBinding().textView1;
        nameView.setText(heatMap.getName());
        nameView = holder.getBinding().textView1;
        TextView countView = holder.getBinding().textViewCount;
        // Shows the count with a leading space, for example " (12)".
        String count = String.format(" (%s)", heatMap.getArticlesCount());
        countView.setText(count);

        holder.getBinding().textViewCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pulse_arrow, 0);
        countView = holder.getBinding().textViewCount;
        // The padding, in pixels, separates the count text from the arrow drawable.
        countView.setCompoundDrawablePadding(8);
        // 13 is the binding variable id of the selected pulse
        if(selectedPulse != null)
        holder.getBinding().setVariable(13, selectedPulse);

    }


    public static final class CompanyViewHolder extends RecyclerView.ViewHolder {
        private final StackedColorBinding binding;

        public final StackedColorBinding getBinding() {
            return this.binding;
        }

        public CompanyViewHolder(View v) {
            super(v);
            // The layout inflated for this adapter must produce a StackedColorBinding, whose
            // stackedBar, textView1 and textViewCount fields onBindViewHolder uses.
            this.binding = (StackedColorBinding) DataBindingUtil.bind(v);
        }
    }

    public interface OnPulseCompanyListener<T> {
        void onPulseCompanyClick(int position, HeatMap item);
    }
}
