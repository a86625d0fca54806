/*
 * Supplies the locally stored user's first name for the tutorial screen. The constructor lets the
 * application's component inject the endpoints field and then builds a UserRepository from it. The
 * navigator and owner are checked for null but not stored.
 */
package com.elverel.app.ui.tutorial;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.elverel.app.ApplicationMain;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.model.User;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.ui.MessageView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialViewModel  extends AndroidViewModel {
  private  UserRepository repository;
  public  API.Endpoints endpoints;

    public TutorialViewModel(@NonNull Application application, @NotNull MessageView navigator, @NotNull LifecycleOwner owner) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(owner, "owner");
        ApplicationMain app=  (ApplicationMain)application;
        AppComponent it=app.getApiComponent();
        // When the application has no component, endpoints stays null and the repository is built
        // with it.
        if (it!=null)
        {
            it.injectTutorial(this);
        }
        // Must follow injection, since it reads this.endpoints at this point.
        this.repository = new UserRepository(this.endpoints, (ApplicationMain)this.getApplication());
    }

    /**
     * Returns the first name of element 0 of the locally stored users. Any exception, such as an
     * empty list, a null list or a null user, yields "" instead.
     */
    public final String getFirstItemName() {
        String firstName;
        try {
             firstName = ((User)this.repository.getUserLocal().get(0)).getFirstName();
        } catch (Exception e) {
            firstName = "";
        }

        return firstName;
    }
}
