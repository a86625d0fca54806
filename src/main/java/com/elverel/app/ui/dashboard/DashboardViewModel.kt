/*
 * Backs the dashboard screen: it reads the single locally stored user, refreshes that user's plan
 * from the server, picks a title string from the user's promotion code, and logs the user out.
 * Repositories are built in init after dependency injection fills apiService and preferences, so
 * injection must run first. Server calls return LiveData observed with the owner passed in, and
 * outcomes reach the screen through navigator.startActivityByName. loading is true while a call is
 * in flight.
 */
package com.elverel.app.ui.dashboard

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.onesignal.OneSignal
import com.elverel.app.ApplicationMain
import com.elverel.app.auth.AlertsCategoryRepository
import com.elverel.app.auth.ApiRepository
import com.elverel.app.auth.UserRepository
import com.elverel.app.data.remote.API
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.User
import com.elverel.app.model.UserPlan
import com.elverel.app.prefs.AppPreferences
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.login.LoginActivity
import com.elverel.genpact.R
import java.util.Locale
import javax.inject.Inject

/**
 * The owner scopes every observer added here, so they are removed when it is destroyed.
 */
class DashboardViewModel(application: Application, private val navigator: MessageView, private val owner: LifecycleOwner) : AndroidViewModel(application) {

    @Inject
    lateinit var apiService: API.Endpoints

    @Inject
    lateinit var preferences: AppPreferences

    /**
     * this observable has an only purpose of retrieving logout status
     */
    private lateinit var logoutObservable: LiveData<ApiResponse>
    private lateinit var accountRepository: UserRepository
    private lateinit var settingsRepository: AlertsCategoryRepository
    /**
     * True from the start of refreshAccount or logout until its observer fires.
     */
    val loading = ObservableBoolean(false)

    /**
     * Injection must come first, since the repositories below are built from apiService.
     */
    init {
        (application as ApplicationMain).apiComponent?.injectDashboardActivity(this)
        accountRepository = UserRepository(apiService, getApplication())
        ApiRepository(apiService, getApplication())
        settingsRepository = AlertsCategoryRepository(apiService, getApplication())

        try {
            // When the push service reports a device token, it is copied onto the stored user so
            // logout can send it; any failure, such as no stored user yet, is swallowed.
            OneSignal.idsAvailable(object : OneSignal.IdsAvailableHandler {
                override fun idsAvailable(deviceToken: String?, extra: String?) {
                    if (deviceToken != null) {
                        try {
                            val user = accountRepository.getUserLocal()[0] as User
                            user.deviceToken = deviceToken
                            accountRepository.saveUserLocal(user)
                        } catch (e: Exception) {
                        }
                    }
                }
            })
        }catch (e:Exception){
        }

    }

    /**
     * Refresh the User Plan stored locally
     */
    fun refreshAccount() {
        // Reads the first stored user; an empty store throws here.
        val token : String = (accountRepository.getUserLocal()[0] as User).token
        val username : String = (accountRepository.getUserLocal()[0] as User).username
        val data : LiveData<UserPlan> = accountRepository.getUserPlan(username , token)
        loading.set(true)
        data.observe(owner, object : Observer<UserPlan> {
            override fun onChanged(result: UserPlan?) {
                // Only a "success" status updates the stored plan; any other result, or null, just
                // clears loading.
                if (result != null && result.status == "success") {
                    val user = accountRepository.getUserLocal()[0] as User
                    with(user) {
                        plan = result.userSubscription.plan
                    }
                    accountRepository.saveUserLocal(user)

                    // A paid plan name is passed on as the name to start; for "Free" nothing is
                    // started.
                    if (result.userSubscription.plan != "Free") {
                        navigator.startActivityByName(result.userSubscription.plan)
                    }

                }
                loading.set(false)
            }
        })

    }

    /**
     * return the title String resource Id, chosen by the user's promotion code
     */
    fun getTitleResId() : Int {
        // Example: promotion code "ClientCMI" lowercases to "clientcmi" and gives competitorsCaps;
        // any other code gives myAccountsCaps. A missing user or null code throws and falls back
        // to myAccounts, a different string from the caps ones.
        try {
            val promoCode = (accountRepository.getUserLocal()[0] as User).promotionCode!!.lowercase(Locale.getDefault())
            return if (promoCode == "clientcmi") {
                R.string.competitorsCaps
            } else {
                R.string.myAccountsCaps
            }
        }catch (e : Exception){
            return R.string.myAccounts

        }

    }

    fun logout() {
        val token : String = (accountRepository.getUserLocal()[0] as User).token
        val username : String = (accountRepository.getUserLocal()[0] as User).username
        val deviceToken : String = (accountRepository.getUserLocal()[0] as User).deviceToken
        // Token, username and device token all come from the stored user, so one must exist before
        // logout.
        logoutObservable = accountRepository.logout(username , token , deviceToken)
        loading.set(true)
        logoutObservable.observe(owner, object : Observer<ApiResponse> {
            // Local cleanup runs on any result, including null, so the device ends signed out
            // whatever the server answers.
            override fun onChanged(result: ApiResponse?) {
                accountRepository.deleteUser()
                settingsRepository.deleteAlerts()
                // Onboarding, digest, header colour and header logo preferences are reset so
                // nothing from this account carries over.
                preferences.resetOnBoarding("key_onBoarding")
                preferences.resetDigest("key_digest")
                preferences.resetHeaderColor("key_header_color")
                preferences.resetHeaderLogo("key_header_logo")
                // LoginActivity's qualified name is passed so the screen can start it by name.
                navigator.startActivityByName(LoginActivity::class.qualifiedName)
                loading.set(false)
            }
        })
    }
}
