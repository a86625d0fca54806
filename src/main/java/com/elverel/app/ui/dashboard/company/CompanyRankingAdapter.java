/*
 * Shows CompanySummary rows in a RecyclerView, and each row holds a horizontal inner list of that
 * company's rankings. onCreateViewHolder inflates itemLayoutId, and RankingViewHolder binds the
 * view and prepares the inner list once. onBindViewHolder sets the summary into the binding under
 * variableId, filters the summary's rankings, and hands them to a new BindingListAdapter. Row
 * clicks go to an optional OnItemClickListener with the bound position and summary.
 */
package com.elverel.app.ui.dashboard.company;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.CompanyRanking;
import com.elverel.app.model.CompanySummary;
import com.elverel.app.ui.BindingListAdapter;
import com.elverel.genpact.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ALL")
public final class CompanyRankingAdapter extends RecyclerView.Adapter<CompanyRankingAdapter.RankingViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so changes to that list show only after the
     * adapter is notified.
     */
    private ArrayList<CompanySummary> items;
    private final int itemLayoutId;
    private final int variableId;
    /**
     * Optional; while it is null, row clicks do nothing.
     */
    private CompanyRankingAdapter.OnItemClickListener<CompanySummary> itemClickListener;
    /**
     * When non-null, it is set into every bound row's binding. When null, a recycled row keeps
     * whatever value its binding last held.
     */
    private Object highlightedCompany;

    @NotNull
    public CompanyRankingAdapter.RankingViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(this.itemLayoutId, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return new CompanyRankingAdapter.RankingViewHolder(v);
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * position is captured at bind time, so a click reports the position the row had when it was
     * last bound.
     */
    public void onBindViewHolder(@NotNull CompanyRankingAdapter.RankingViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "items[position]");
        final CompanySummary company = (CompanySummary) item;
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                if (CompanyRankingAdapter.getItemClickListener(CompanyRankingAdapter.this) != null) {
                    OnItemClickListener<CompanySummary> listener = CompanyRankingAdapter.getItemClickListener(CompanyRankingAdapter.this);
                    if (listener != null) {
                        listener.onItemClick(position, company);
                    } else {
                        Intrinsics.throwNpe();
                    }
                }

            }
        });
        holder.getBinding().setVariable(this.variableId, company);

        // Only rankings with a non-empty value are listed
        ArrayList<CompanyRanking> rankings = new ArrayList<>();
        for (CompanyRanking ranking : company.getRanking()) {
            CharSequence rank = ranking.getRank();
            // For example, ranks "1", "" and null keep only the entry with "1", so that row's
            // inner list shows one item.
            if (rank != null && rank.length() != 0) {
                rankings.add(ranking);
            }
        }
        ((CompanyRankingAdapter.RankingViewHolder) holder).getRecyclerView().setAdapter(new BindingListAdapter<>(R.layout.list_item_company_ranking, 56, rankings));
        if (this.highlightedCompany != null) {
            holder.getBinding().setVariable(13, this.highlightedCompany);
        }

    }

    /**
     * itemLayoutId is inflated for every row, and variableId names the binding variable that
     * receives each CompanySummary; items must not be null.
     */
    public CompanyRankingAdapter(int itemLayoutId, int variableId, @NotNull ArrayList<CompanySummary> items) {
        super();
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.itemLayoutId = itemLayoutId;
        this.variableId = variableId;
        this.items = new ArrayList<>();
        this.items = items;
    }

    /**
     * Static accessor that lets the anonymous click listener read the private listener field.
     */
    public static final OnItemClickListener<CompanySummary> getItemClickListener(CompanyRankingAdapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * Callback for row clicks; it receives the adapter position and the item bound at that
     * position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    /**
     * Holds the row's data binding and its inner RecyclerView, which are looked up once at
     * creation rather than on every bind.
     */
    public static final class RankingViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private RecyclerView recyclerView;

        public final ViewDataBinding getBinding() {
            return this.binding;
        }

        @NotNull
        public final RecyclerView getRecyclerView() {
            return this.recyclerView;
        }

        public RankingViewHolder(@NotNull View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            // If DataBindingUtil.bind yields null, throwNpe throws, so itemLayoutId has to be a
            // data-binding layout.
            ViewDataBinding binding = DataBindingUtil.bind(v);
            if (binding == null) {
                Intrinsics.throwNpe();
            }
            this.binding = binding;
            // The item layout must contain a view with the id recyclerView_companyRanking, which
            // is cast to RecyclerView.
            View view = binding.getRoot().findViewById(R.id.recyclerView_companyRanking);
            Intrinsics.checkExpressionValueIsNotNull(view, "binding.root.findViewByI…yclerView_companyRanking)");
            this.recyclerView = (RecyclerView) view;
            // Horizontal, with reverseLayout false, so the rankings appear in list order along the
            // row.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(v.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }
}
