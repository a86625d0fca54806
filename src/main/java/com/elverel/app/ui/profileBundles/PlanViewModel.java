/*
 * Holds the screen state for a profile plan tab bar: a loading flag, the selected tab number, and
 * an observable PlanSelect giving the colours and backgrounds used to draw a plan card. Tab 3 is
 * the default tab; choosing it resets the plan to the unselected default style, and a click on the
 * bound app bar card chooses it. Tab changes go back to the MessageView navigator. trackEvent logs
 * an event locally and also to the remote tracker with the stored user's name and token.
 */
package com.elverel.app.ui.profileBundles;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.elverel.app.ApplicationMain;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.binding2.AppBarBinding;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.messages.MessageView;
import com.elverel.genpact.R;

public final class PlanViewModel extends AndroidViewModel {
    public API.Endpoints apiService;
    public AppPreferences preferences;
    private final MessageView navigator;
    private final ObservableBoolean loading;
    private UserRepository repository;
    private ApiRepository tracker;
    /**
     * Unselected style used for every reset to tab 3: transparent background, dark grey text,
     * accent price colour, the unselected price background and selected set to false.
     */
    private final PlanSelect defaultPlan;
    private final ObservableField<PlanSelect> plans;
    private AppBarBinding binding;
    /**
     * Starts at 3, the same tab whose style the constructor puts into plans.
     */
    private int currentTab;

    public PlanViewModel(Application application, final MessageView navigator, LifecycleOwner owner) {
        super(application);
        this.navigator = navigator;
        this.loading = new ObservableBoolean(false);
        this.defaultPlan = new PlanSelect(android.R.color.transparent
                ,R.color.colorGreyDark
                ,R.color.colorAccent
                ,R.drawable.bg_profile_plan_price_unselected
                ,false);
        this.currentTab = 3;
        this.plans = new ObservableField<>();

        //Dependency Injection
        AppComponent appComponent = ((ApplicationMain) application).getApiComponent();
        // Injection has to run before the repositories are built, because both take apiService;
        // without a component the injected fields stay null and are passed on as null.
        if (appComponent != null) {
            appComponent.injectProfileBundles(this);
        }
        repository = new UserRepository(apiService, (ApplicationMain) getApplication());
        tracker = new ApiRepository(apiService, (ApplicationMain) getApplication());
        this.plans.set(defaultPlan);
    }

    public void trackEvent(String event) {
        // Expects at least one locally stored user and reads the name and token from the first
        // one.
        String token = repository.getUserLocal().get(0).getToken();
        String username = repository.getUserLocal().get(0).getUsername();
        AnalyticsEvents.INSTANCE.logEvent(event);
        tracker.logEvent(username, token, event);
    }

    public ObservableField<PlanSelect> getPlans() {
        return plans;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public void selectDefaultTab() {
        // Only asks the navigator to handle event 3; it does not change plans or currentTab
        // itself.
        this.navigator.onEvent(3);
    }

    public void selectTab(int currentTab) {

        // Only tab 3 resets the style, so other tab numbers leave plans holding its current value;
        // every tab number is still stored and passed to the navigator as the icon id.
        if (currentTab == 3) {
            this.plans.set(defaultPlan);
        }
        this.currentTab = currentTab;
        this.navigator.setIconResId(currentTab);
    }

    public void bindBinding (AppBarBinding binding){
        this.binding = binding;
        // A click on the card acts like choosing tab 3 and restores the default style.
        this.binding.mCard.setOnClickListener(v -> selectTab(3));
    }

    public static final class PlanSelect {
        private final int backgroundColor;
        private final int textColor;
        private final int priceColor;
        private final int priceBackground;
        private final boolean selected;

        public PlanSelect(int backgroundColor, int textColor, int priceColor, int priceBackground, boolean selected) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.priceColor = priceColor;
            this.priceBackground = priceBackground;
            this.selected = selected;
        }

        public int getBackgroundColor() {
            return this.backgroundColor;
        }

        public int getPriceBackground() {
            return this.priceBackground;
        }

        public int getPriceColor() {
            return this.priceColor;
        }

        public boolean isSelected() {
            return this.selected;
        }

        public final int getTextColor() {
            return this.textColor;
        }

        /**
         * Two plans are equal when all five fields match, which are the same fields hashCode
         * mixes, so equal plans hash alike.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PlanSelect) {
                    PlanSelect plan = (PlanSelect) other;
                    if (this.backgroundColor == plan.backgroundColor
                            && this.textColor == plan.textColor
                            && this.priceColor == plan.priceColor
                            && this.priceBackground == plan.priceBackground
                            && this.selected == plan.selected) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            boolean isSelected;

            // Uses a 31-multiplier mix that ends in 1 or 0 for selected; for example colours 1, 2,
            // 3, 4 with selected true give 1, then 1026, then 986110, and finally 986111.
            int result = this.backgroundColor;
            result = (result * 31 + this.textColor) * 31 + this.priceColor;
            result = (result * 31 + this.priceBackground) * 31;
            isSelected = this.selected;
            if (isSelected) {
                isSelected = true;
            }
            return (result + (isSelected ? 1 : 0));
        }

        public String toString() {
            return "PlanSelect(backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ", priceColor=" + this.priceColor + ", priceBackground=" + this.priceBackground + ", selected=" + this.selected + ")";
        }
    }
}
