/*
 * Validates sign-up input, runs the remote email-availability and registration calls, and reports
 * outcomes through a SignUpNavigator. The constructor lets the application's component inject the
 * endpoints and preferences fields before it builds a UserRepository from them, so injection has
 * to happen first. Each request returns LiveData observed with the lifecycle owner given at
 * construction. The loading flag is raised before observing and cleared inside the observer for
 * every value delivered, null included. A successful registration sends the returned User to a
 * welcome, verification or locally saved session path.
 */
package com.elverel.app.ui.signup;

import android.app.Application;
import android.text.Editable;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.onesignal.OneSignal;
import com.elverel.app.ApplicationMain;
import com.elverel.app.data.remote.API;
import com.elverel.app.binding2.SignupFormBinding;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.User;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.ui.MessageType;
import com.elverel.genpact.R;

import org.jetbrains.annotations.NotNull;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

public final class SignUpViewModel  extends AndroidViewModel
{
 
    /**
     * Receives every user-facing message and navigation step, so the view model never touches
     * views directly.
     */
    private  final SignUpNavigator   navigator;
    /**
     * True while a request started here is waiting for its LiveData value, and false otherwise.
     * Exposed through getLoading.
     */
    private   final ObservableBoolean   loading;
    /**
     * Exposed as getErrorVisible. This class only initialises it to false, so any other changes
     * come through the getter.
     */
    private  final ObservableBoolean loading1 ;
    /**
     * Exposed as getConfirmVisible, and like loading1 it is only initialised to false here.
     */
    private   final ObservableBoolean loading2;

    /**
     * Holds the LiveData of the latest registration call and is replaced on each submission that
     * passes validation.
     */
    private  LiveData<User> responseObservable;
    private   UserRepository repository;

    /**
     * Public so the member injector can assign it. It stays null when the application has no
     * component, and it is read once, when the constructor builds the repository.
     */
    public  API.Endpoints endpoints;
    public AppPreferences preferences ;
    private LifecycleOwner lifecycleOwner;

    /**
     * Asks the repository whether the email is free. A status of "True" passes all four fields to
     * navigator.submitSignUp. Any other status shows the response message as an alert, and a null
     * response only clears loading.
     */
    public final void checkEmailAndProceed(@NonNull  String firstName,@NonNull  String lastName,@NonNull String email, @NonNull final   String password ) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        LiveData emailCheck =this.repository.checkEmailAvailable(email);
        // Set before observe because LiveData may deliver an existing value during observe itself.
        // Setting it afterwards could overwrite the observer's reset and leave loading stuck on.
        loading.set(true);
         emailCheck.observe(this.lifecycleOwner,new Observer<ApiResponse>() {
             @Override
             public void onChanged(final   ApiResponse apiResponse) {
                 if (apiResponse!=null) {
                     // The comparison is an exact string match, so "true", "TRUE" or a null status
                     // all take the alert branch.
                     if (Intrinsics.areEqual(apiResponse.getStatus(),"True"))
                     {
                         navigator.submitSignUp(firstName,lastName,email,password);
                     } else
                         navigator.showMessage(apiResponse.getMessage(), MessageType.TYPE_ALERT);
                 }
                   // Runs for null responses too, so loading is cleared whenever any value
                   // arrives.
                   getLoading().set(false);
             }
         });
       }

    public final ObservableBoolean getErrorVisible() {
        return this.loading1;
    }

    public final ObservableBoolean getConfirmVisible() {
        return this.loading2;
    }

    public final AppPreferences getPreferences() {
        return this.preferences;
    }

    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    public SignUpViewModel(@NonNull Application application, @NotNull SignUpNavigator navigator, @NotNull LifecycleOwner owner) {
        super(application);
         Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(owner, "owner");
         this.navigator = navigator;
         this.loading =new ObservableBoolean(false);
         this.loading1 =new ObservableBoolean(false);
        this.loading2 = new ObservableBoolean(false);
         ApplicationMain app=  (ApplicationMain)application;
        AppComponent component=app.getApiComponent();
          // Without a component, neither endpoints nor preferences is injected, and the repository
          // below is built with a null endpoints.
          if (component!=null)
          {
              component.injectSignup(this);
          }
 
        // Must come after injection because it reads this.endpoints at this moment rather than
        // later.
        this.repository =new UserRepository(this.endpoints,(ApplicationMain)this.getApplication());
          this.lifecycleOwner = owner;
          // Flavour check: the optional-code text is only read for other flavours.
          if (!Intrinsics.areEqual("gWatch", "gWatch")) {
            String text = application.getString(R.string.codeOptional);
            Intrinsics.checkNotNullExpressionValue(text, "application.getString(R.string.codeOptional)");
        }
    }

    /**
     * Requires a length of at least 8, at least one lowercase ASCII letter and at least one digit.
     * For example, "abcdefg1" gives true, "ABCDEFG1" gives false because only a-z counts, and
     * "abcdefgh" gives false for lack of a digit.
     */
    public   final boolean isValidPassword( @NotNull String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        return password.length() > 7 && Pattern.compile("[a-z]").matcher(password).find() && Pattern.compile("[0-9]").matcher((CharSequence)password).find();
    }

    /**
     * Validates in a fixed order: required fields, then email format, then password strength, then
     * the confirmation match. Only when all pass does it start the registration request. Each
     * failure shows a single message and stops.
     */
    public final void signUp(@NonNull  String firstName,@NonNull String  lastName,@NonNull  String email,@NonNull  String password
            ,@NonNull String code, @NonNull  String confirmPassword, @NonNull  String phone,@NonNull String company) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(company, "company");
            String message;
            // isBlank treats whitespace-only values as missing. Last name, code and company are
            // not part of this check and may be blank.
            if (!(StringsKt.isBlank(firstName) || StringsKt.isBlank(email) || StringsKt.isBlank(phone) || StringsKt.isBlank(password) || StringsKt.isBlank(confirmPassword))) {
                // Preset to an empty string so that, if the id callback has not delivered an id by
                // the time the request is built, "" is sent instead of null.
                final   ObjectRef oneid = new ObjectRef();
                oneid.element = "";
                // Registration happens before the email and password checks, so it runs even for
                // input that is then rejected.
                OneSignal.idsAvailable((OneSignal.IdsAvailableHandler)(new OneSignalIdCallback(oneid)));
                if (Patterns.EMAIL_ADDRESS.matcher((CharSequence)email).matches()) {
                    if (!this.isValidPassword(password)) {
                        // Password strength failures use an alert, while the other validation
                        // failures below use a toast.
                        this.navigator.showMessage("Passwords must be at least 8 characters long, contain at least one number and one alphabet.", MessageType.TYPE_ALERT);
                    } else {
                        // An exact, case-sensitive comparison, so "Abc12345" and "abc12345" count
                        // as a mismatch.
                        if (Intrinsics.areEqual(password, confirmPassword)) {
                                   String appName = ((ApplicationMain)this.getApplication()).getString(R.string.one_signal_app_name);
                            // The repository takes password before email, unlike this method's
                            // parameter order, and the id is whatever oneid holds at this point.
                            this.responseObservable = repository.signUp(firstName, lastName,(String)password, email, phone,code,appName,(String)oneid.element, company);
                            this.loading.set(true);
                            LiveData<User>  signUpResponse= this.responseObservable  ;

                            signUpResponse.observe(this.lifecycleOwner, new Observer<User>() {

                                @Override
                                public void onChanged(User user) {
                                    if (user != null  ) {
                                        if (Intrinsics.areEqual(user.getStatus(),  "True")) {
                                           // The typed email and code are copied onto the returned
                                           // User, overriding whatever the response carried in
                                           // those fields.
                                           user.setUsername( email);
                                            user.setPromotionCode(code);
                                            // Checked before MFA, so a user with active 0 goes to
                                            // the welcome screen even if MFA is also required.
                                            if (user.getActive()== 0) /*inactive user*/
                                            {
                                               navigator.showWelcome(user);
                                            } else
                                            if (user.isMfaRequired()) {
                                                navigator.showVerification(user);
                                            } else {
                                                // The same skipOnBoarding value drives both the
                                                // stored onboarding preference and the navigator's
                                                // remember-me setting.
                                                getPreferences().setOnBoarding(user.getSkipOnBoarding());
                                                navigator.setRememberMe(user.getSkipOnBoarding());
                                                try {
                                                    repository.saveUserLocal(user);

                                                } catch (Exception ex) {
                                                }
                                            }
                                          } else
                                            navigator.showMessage(user.getMessage(), (MessageType) MessageType.TYPE_ALERT);
                                    }
                                    // Clears loading for every delivered value, including null
                                    // users and failure statuses.
                                    getLoading().set(false);
                                }
                            });
                            // Leaves the method so the password-mismatch message below is not
                            // shown after a request has started.
                            return;
                        }

                        // Reached only when password and confirmation differ.
                        message = ((ApplicationMain)this.getApplication()).getString(R.string.passwordsDoNotMatch);
                        Intrinsics.checkNotNullExpressionValue(message, "getApplication<Applicati…ring.passwordsDoNotMatch)");
                        this.navigator.showMessage(message, (MessageType)MessageType.TYPE_TOAST);
                    }
                } else {
                    message=((ApplicationMain)this.getApplication()).getString(R.string.enterValidEmailAddress);
                    Intrinsics.checkNotNullExpressionValue(message, "getApplication<Applicati…g.enterValidEmailAddress)");
                    this.navigator.showMessage(message, MessageType.TYPE_TOAST);
                }
        } else {
                message=((ApplicationMain)this.getApplication()).getString(R.string.nameEmailPassRequired);
                Intrinsics.checkNotNullExpressionValue(message, "getApplication<Applicati…ng.nameEmailPassRequired)");
                navigator.showMessage(message ,(MessageType)MessageType.TYPE_TOAST);
            }

    }

    public final   boolean isFormValid( SignupFormBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        AppCompatEditText editText = binding.editTextFName;
         // The cast selects String.valueOf(Object), so a null text becomes the four-character
         // string "null" rather than an empty one.
         String fName = String.valueOf((Editable)editText.getText());
         editText = binding.editTextEmail;
         String email = String.valueOf((Editable)editText.getText());
        editText = binding.editTextPassword;
         String password = String.valueOf((Editable)editText.getText());
      editText = binding.editTextConfirmPassword;
        String passconfirm = String.valueOf((Editable)editText.getText());
        return fName.length() != 0 && email.length() != 0 && password.length() != 0 && passconfirm.length() != 0 && Patterns.EMAIL_ADDRESS.matcher((CharSequence)email).matches() && Intrinsics.areEqual(password, passconfirm);
    }
}
