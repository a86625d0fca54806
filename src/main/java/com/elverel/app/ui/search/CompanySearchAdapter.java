/*
 * Displays a list of SearchCompany items in a RecyclerView as data-bound rows and passes taps to
 * two callbacks. getItemViewType picks a layout for each item, and onCreateViewHolder inflates
 * that layout and binds it once in the holder. onBindViewHolder then sets the click listeners and
 * binding variables. The list is read directly, so whoever changes it must also notify the
 * adapter.
 */
package com.elverel.app.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.SearchCompany;
import com.elverel.genpact.R;

import java.util.AbstractList;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CompanySearchAdapter extends RecyclerView.Adapter<CompanySearchAdapter.CompanyViewHolder> {
    private final SearchAdapter.SearchActionHandler widgetSubItemClick;
    private final SearchItemListener onItemClickListener;
    /**
     * companyViewType is never assigned, so it stays 0, and the only view types returned are 1 and
     * 0.
     */
    private int searchViewType = 1;
    private int companyViewType;

    /**
     * Each argument is checked for null, and a null one throws naming that parameter.
     * searchAdapter is only checked, not kept. The given list replaces the initial empty ArrayList
     * and is held by reference.
     */
    public CompanySearchAdapter( AbstractList<SearchCompany> items,  SearchAdapter.SearchActionHandler widgetSubItemClick,  SearchItemListener onItemClickListener,  SearchAdapter searchAdapter) {
        super();
        this.items = new ArrayList();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(widgetSubItemClick, "widgetSubItemClick");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        Intrinsics.checkNotNullParameter(searchAdapter, "searchAdapter");
        this.widgetSubItemClick = widgetSubItemClick;
        this.onItemClickListener = onItemClickListener;
        this.items = items;
    }

    @Override
    public void onBindViewHolder( final CompanyViewHolder holder,  int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final SearchCompany item = (SearchCompany)items.get(position);
        // The position reported is the one this row had when it was bound. The listener is reset
        // on every bind, so a recycled holder never keeps a previous item.
        holder.getBinding().getRoot().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                onItemClickListener.onCompanyItemClick(position, item);
            }
        }));
        // Not every row layout has the add button; a missing view is ignored.
        try {
            ((ImageView) holder.getBinding().getRoot().findViewById(R.id.imageView_add)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    widgetSubItemClick.onCompanyClick(item);
                }
            }));
        }catch (Exception ex){

        }
        // setVariable returns false and sets nothing when the layout declares no variable with the
        // given binding id, so a layout lacking the item or handler variable is left unchanged.
        holder.getBinding().setVariable(63, item);

        holder.getBinding().setVariable(13, widgetSubItemClick);

    }

    @Override
    public CompanySearchAdapter.CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Example: an item with the placeholder id gets view type 1, which matches searchViewType,
        // so the search company row is inflated; any other item gets 0 and the company row.
        int layout = viewType == this.searchViewType ? R.layout.list_item_search_search_company: R.layout.list_item_search_company;
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new CompanyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Items carrying the "nullHEHE" placeholder id are shown with the search row layout.
    @Override
    public int getItemViewType(int position) {
        // areEqual is null-safe, so a company with a null id gets the company row instead of
        // throwing.
        return Intrinsics.areEqual(((SearchCompany)items.get(position)).getCompanyId(), "nullHEHE") ? this.searchViewType : companyViewType;
    }

    public static final class CompanyViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public CompanyViewHolder( View v) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
            // bind returns null for a view whose layout is not a data-binding layout, and the
            // holder then throws, so both row layouts must be binding layouts.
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


    private AbstractList<SearchCompany> items;

    public final SearchItemListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final SearchAdapter.SearchActionHandler getWidgetSubItemClick() {
        return this.widgetSubItemClick;
    }
}
