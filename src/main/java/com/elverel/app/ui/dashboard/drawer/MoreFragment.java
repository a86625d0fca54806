package com.elverel.app.ui.dashboard.drawer;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ViewModelFactory;
import com.elverel.app.binding2.ListWithLoadingBinding;
import com.elverel.app.model.MoreMenu;
import com.elverel.app.ui.BaseFragment2;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.login.LoginActivity;
import com.elverel.app.ui.search.SearchActivity;
import com.elverel.app.util.MessageUtils;
import com.elverel.genpact.R;

import java.util.AbstractList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Drawer "more" screen. It shows the view model's menu items and forwards clicks to the static
 * MoreSelectionListener.
 */
public final class MoreFragment extends BaseFragment2 implements MoreView, MoreListAdapter.MoreClickListener<MoreMenu> {
    /**
     * Static, so it is shared by every instance. The last value set by Builder.build or
     * setListener wins.
     */
    private static MoreSelectionListener listener;
    public static final Builder Companion = new Builder(null);
    private DashboardViewModel viewModel;
    private ListWithLoadingBinding binding;
    private MoreListAdapter listAdapter;
    private HashMap viewCache;

    public static final void setListener(MoreSelectionListener listener) {
        MoreFragment.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026t_more, container, false)");
        // fragment_more must generate a ListWithLoadingBinding, or this cast throws
        // ClassCastException.
        this.binding = (ListWithLoadingBinding) binding;
        ListWithLoadingBinding moreBinding = this.binding;
        if (moreBinding != null) {
            DashboardViewModel model = this.viewModel;
            // viewModel is created in onCreate. If onCreate did not run first, this branch throws
            // instead of building the list.
            if (model != null) {
                // 45 is the binding variable id of the view model
                moreBinding.setVariable(45, model);
                AbstractList<MoreMenu> list = this.viewModel.getMenuItems();
                // The adapter holds the view model's own list instance, not a copy.
                this.listAdapter = new MoreListAdapter(list);
                RecyclerView recyclerView = this.binding.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerViewMore");
                FragmentActivity activity = this.getActivity();
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(layoutManager);
                this.binding.recyclerView.setHasFixedSize(true);
                recyclerView = this.binding.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerViewMore");
                // Nested scrolling is off, so this list does not take part in nested scrolling
                // with a scrolling parent.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView = this.binding.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerViewMore");
                MoreListAdapter adapter = this.listAdapter;
                if (adapter != null) {
                    recyclerView.setAdapter(adapter);
                    adapter = this.listAdapter;
                    if (adapter != null) {
                        // Row clicks reach onMoreClick only after this call.
                        adapter.setOnItemClickListener(this);
                        return this.binding.getRoot();
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onDismiss(String text) {
    }

    @Override
    public void onEvent(Object event) {
    }

    @Override
    public void showErrorMessage(String text) {
        MoreView.ViewDelegates.showError(this, text);
    }

    @Override
    public void showMessage(String text, MessageType type) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(type, "type");
    }

    @Override
    public void showMessage(String text, MessageType type, String message) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(message, "message");
        MoreView.ViewDelegates.showMessageWithType(this, text, type, message);
    }

    @Override
    public void showActionMessage(String text, String action, MessageType type) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(type, "type");
        MoreView.ViewDelegates.showActionMessage(this, text, action, type);
    }

    @Override
    public void setLoading(boolean loading) {
        MoreView.ViewDelegates.setLoading(this, loading);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the menu items every time the fragment resumes. setItems redraws all rows.
        MoreListAdapter adapter = this.listAdapter;
        // Both checks throw if onCreate and onCreateView have not run before resume.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
        }
        DashboardViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        adapter.setItems(model.getMenuItems());
    }

    @Override
    public void onMoreClick(int position, MoreMenu item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        MoreSelectionListener selectionListener = listener;
        // No listener registered makes a click throw a NullPointerException instead of being
        // ignored.
        if (selectionListener != null) {
            selectionListener.onItemSelected(position, item);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate requires an attached activity; without one it throws NullPointerException.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            Application application = activity.getApplication();
            Intrinsics.checkExpressionValueIsNotNull(application, "activity!!.application");
            DashboardViewModel model = new DashboardViewModel(application, this, this);
            this.viewModel = (new ViewModelFactory<>(model)).create(DashboardViewModel.class);
            // Needed for the search action to reach onMenuAction.
            this.setHasOptionsMenu(true);
            // Any exception from tracking is swallowed so that creating the page still completes.
            try {
                this.viewModel.trackEvent("setting_page_load");
            } catch (Exception e) {
                // tracking failures are ignored
            }

        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onMenuAction(Menu menu, int id) {
        if (id == R.id.action_search) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                // The screen name comes from the DashboardActivity instance and is passed to
                // search as the "screenName" extra.
                activity.startActivity((new Intent(this.getContext(), SearchActivity.class)).putExtra("screenName", DashboardActivity.Companion.getScreenName().get()));
                activity = this.getActivity();
                if (activity != null) {
                    // A transition of 0, 0 opens search with no animation.
                    activity.overridePendingTransition(0, 0);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }

    }

    @Override
    public void startActivityByName(String navigation) {
        try {
            // Only a string equal to LoginActivity's qualified name starts an activity. Null and
            // any other value except "Unlimited" do nothing.
            if (navigation != null && Intrinsics.areEqual(navigation, Reflection.getOrCreateKotlinClass(LoginActivity.class).getQualifiedName())) {
                Class<?> target = Class.forName(navigation);
                Intent intent = new Intent(this.getActivity(), target);
                intent.setFlags(268468224);
                // After starting the login screen the hosting activity is finished.
                this.startActivity(intent);
                FragmentActivity activity = this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else if (navigation != null && Intrinsics.areEqual(navigation, "Unlimited")) {
                FragmentActivity activity = this.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                String appName = this.getString(R.string.app_name);
                Intrinsics.checkExpressionValueIsNotNull(appName, "getString(R.string.app_name)");
                MessageUtils.AppLogger.showDialog(activity, appName, "You are already subscribed to Premium Features", new DismissClickListener());
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

        public void clearViewCache() {
        // viewCache is never assigned in this class, so it stays null unless set elsewhere.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Factory exposed as Companion. Its setters write the static listener, so every existing
     * instance sees the new one.
     */
    public static final class Builder {
        private Builder() {
        }

        public final void setListener(MoreSelectionListener listener) {
            MoreFragment.setListener(listener);
        }

        public final MoreFragment build(MoreSelectionListener listener) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            // The listener is stored before the fragment exists, so clicks have a target as soon
            // as the list is shown.
            this.setListener(listener);
            return new MoreFragment();
        }

        /**
         * The marker is ignored. Companion is created through this constructor with null.
         */
        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface MoreSelectionListener {
        void onItemSelected(int position, MoreMenu data);
    }
}
