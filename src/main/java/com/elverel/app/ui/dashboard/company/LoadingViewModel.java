/*
 * Holds one loading flag for a dashboard screen and gets its endpoints through Dagger injection
 * during construction. The constructor checks that its arguments are non-null and requests
 * injection before it reads apiService.
 */
package com.elverel.app.ui.dashboard.company;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.elverel.app.ApplicationMain;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ALL")
public final class LoadingViewModel extends AndroidViewModel {
    /**
     * Starts as false, and nothing in this class changes it, so any progress state comes from
     * whoever holds the flag.
     */
    @NotNull
    private final ObservableBoolean loading;
    /**
     * Public so injectDashboardEvent can set it before the constructor reads it.
     */
    public API.Endpoints apiService;

    @NotNull
    public final ObservableBoolean getLoading() {
        return this.loading;
    }


    /**
     * application must be an ApplicationMain. If getApiComponent returns null, apiService stays
     * null and the check below throws UninitializedPropertyAccessException.
     */
    public LoadingViewModel(@NotNull Application application,@NotNull MessageView navigator, @NotNull LifecycleOwner owner) {
        super(application);

        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(owner, "owner");

        this.loading = new ObservableBoolean(false);
        AppComponent component = ((ApplicationMain)application).getApiComponent();
        if (component != null) {
            component.injectDashboardEvent(this);
        }

        API.Endpoints endpoints = this.apiService;
        if (endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
        }

        Application app = this.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(app, "getApplication()");
        new ApiRepository(endpoints, (ApplicationMain)app);
        endpoints = this.apiService;
        if (endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
        }

        app = this.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(app, "getApplication()");
        new UserRepository(endpoints, (ApplicationMain)app);
    }
}
