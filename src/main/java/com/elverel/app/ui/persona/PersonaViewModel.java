/*
 * Drives persona selection through a PersonaNavigator. The constructor injects an endpoint object
 * and requires it to be present. onPersonaChecked clears the three persona buttons and ticks the
 * tapped one, and onContinueClicked logs the choice and asks the navigator to open the add-company
 * screen.
 */
package com.elverel.app.ui.persona;

import android.app.Application;
import android.widget.RadioGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.elverel.app.ApplicationMain;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.addCompany.AddCompanyActivity;
import com.elverel.app.util.Logger;
import com.elverel.genpact.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PersonaViewModel extends androidx.lifecycle.AndroidViewModel {
    private final ObservableBoolean progressVisible;
    private final PersonaNavigator navigator;
    private ObservableField<String> selectedPersona;
    public API.Endpoints apiService;

    public PersonaViewModel(Application application, PersonaNavigator navigator, LifecycleOwner lifecycleOwner) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.navigator = navigator;
        this.progressVisible = new ObservableBoolean(false);
        // An empty dependency array makes selectedPersona a plain observable field that no other
        // field triggers.
        Observable[] dependencies = {};
        this.selectedPersona = new ObservableField<>(dependencies);
        AppComponent component = ((ApplicationMain) application).getApiComponent();

        if (component != null) {
            component.injectPersona(this);
        }

        API.Endpoints api = this.apiService;

        // Without a component, or if injection left apiService null, construction stops here with
        // an uninitialized-property exception.
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }

        Application localApp2 = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(localApp2, "getApplication()");
        new UserRepository(api, (ApplicationMain) localApp2);
    }

    public final ObservableField<String> getSelectedPersona() {
        return this.selectedPersona;
    }

    public final ObservableBoolean getProgressVisible() {
        return this.progressVisible;
    }

    /**
     * The target is passed as the fully qualified class name of AddCompanyActivity, read through
     * Kotlin reflection, so the navigator starts it by name.
     */
    public final void onContinueClicked() {
        Logger logger = Logger.INSTANCE;
        String tag = "continue";
        String message = "selected persona: " + this.selectedPersona;
        logger.log(tag, message);
        if (this.selectedPersona != null) {
            this.navigator.startActivityByName(Reflection.getOrCreateKotlinClass(AddCompanyActivity.class).getQualifiedName());
        }
    }

    /**
     * Clears all three persona buttons before ticking the tapped one, so the tapped button ends
     * checked even when it is one of the three. For example, tapping marketing sets sales,
     * marketing and executive to false, then marketing to true. radioGroup is only null-checked.
     */
    public final void onPersonaChecked(RadioGroup radioGroup, int buttonId) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        this.navigator.setPersonaChecked(R.id.button_sales, false);
        this.navigator.setPersonaChecked(R.id.button_marketing, false);
        this.navigator.setPersonaChecked(R.id.button_executive, false);
        this.navigator.setPersonaChecked(buttonId, true);
    }
}
