/*
 * Builds the entries of the dashboard drawer menu and reports analytics events, both from the
 * first user in profileRepository.userLocal. The init block injects the fields first and then
 * builds the repositories from the injected apiService. That order matters: reading the lateinit
 * apiService before injection throws UninitializedPropertyAccessException, which is also what
 * happens if apiComponent is null and injection is skipped. getMenuItems returns a fresh list on
 * each call.
 */
package com.elverel.app.ui.dashboard.drawer

import android.app.Application
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import com.elverel.app.ApplicationMain
import com.elverel.app.analytics.AnalyticsEvents
import com.elverel.app.prefs.AppPreferences
import com.elverel.app.model.MoreMenu
import com.elverel.app.model.User
import com.elverel.app.data.remote.API
import com.elverel.app.auth.AlertsCategoryRepository
import com.elverel.app.auth.ApiRepository
import com.elverel.app.auth.UserRepository
import com.elverel.genpact.R
import java.util.AbstractList
import javax.inject.Inject

class DashboardViewModel(application: Application, navigator: MoreView, owner: LifecycleOwner) : AndroidViewModel(application) {

    val loading = ObservableBoolean(false)

    /**
     * Both repositories are set in init, so this one and settingsRepository are ready before any
     * method runs.
     */
    private var profileRepository: UserRepository
    private var settingsRepository: ApiRepository

    init {
        (application as ApplicationMain).apiComponent?.injectDashboardList(this)
        profileRepository = UserRepository(apiService, getApplication<Application>() as ApplicationMain)
        settingsRepository = ApiRepository(apiService, getApplication<Application>() as ApplicationMain)
        val accountRepository = AlertsCategoryRepository(apiService, getApplication<Application>() as ApplicationMain)

    }

    /**
     * These injected fields are declared after init but have no initializers, so the injection
     * that init performs is not overwritten afterwards.
     */
    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var apiService: API.Endpoints

    /**
     * The event is sent twice, once through AnalyticsEvents and once to the server with the user's
     * name and token. Unlike getMenuItems, nothing here catches a failure to read the stored user,
     * so that failure reaches the caller.
     */
    fun trackEvent(event: String) {
        val userToken = (profileRepository.userLocal[0] as User).token
        val username = (profileRepository.userLocal[0] as User).username
        AnalyticsEvents.logEvent(event)
        settingsRepository.logEvent(username, userToken, event)
    }

    /**
     * With no stored user, the exception is caught and logged before any entry is added, and the menu
     * comes back empty. A later failure returns the entries added so far.
     */
    fun getMenuItems(): AbstractList<MoreMenu> {
        // Entries are added straight into this list, so anything added before an exception stays
        // in the returned list.
        var items = ArrayList<MoreMenu>()
        try {
            val name = (profileRepository.userLocal[0] as User).fullName
            val image = (profileRepository.userLocal[0] as User).profilePic
            val plan = (profileRepository.userLocal[0] as User).plan
            val promotionCode = (profileRepository.userLocal[0] as User).promotionCode
            items.apply {
                // The first entry is the profile header: the user's full name, an "Edit Account"
                // subtitle, a default photo drawable and the stored profile picture.
                add(MoreMenu(name, "Edit Account", R.drawable.ic_default_photo, image, "#999999", false))
                if("gWatch" == "gWatch"){
                    add(MoreMenu("HOME", "", R.drawable.ic_home, "", "#999999",true))
                }else{
                    add(MoreMenu("HOME", "", R.drawable.ic_home, "", "#999999", true))
                }
                add(MoreMenu("Alerts".uppercase(), "", R.drawable.ic_alerts_more, "", "#999999",false))
                // The code is lowercased before it is compared, so any casing of the stored
                // promotion code picks the "COMPETITORS" label instead of "ACCOUNTS".
                if(promotionCode.lowercase() == "genpactcmi")
                    add(MoreMenu("Competitors".uppercase(), "", R.drawable.ic_my_accounts_more, "", "#999999", false))
                else
                    add(MoreMenu("Accounts".uppercase(), "", R.drawable.ic_my_accounts_more, "", "#999999", false))
                add(MoreMenu("Industries".uppercase(), "", R.drawable.ic_industries_more, "", "#999999", false))
                add(MoreMenu("Buyers".uppercase(), "", R.drawable.ic_my_network_more, "", "#999999", false))
                add(MoreMenu("Bookmarked Articles".uppercase(), "", R.drawable.ic_saved_more, "", "#999999", false))
                add(MoreMenu("Triggers".uppercase(), "", R.drawable.ic_triggers, "", "#999999", false))
                add(MoreMenu("Notes".uppercase(), "", R.drawable.ic_saved_more, "", "#999999", false))
                add(MoreMenu("Usage".uppercase(), "", R.drawable.ic_triggers, "", "#999999", false))
                add(MoreMenu("Buy Premium".uppercase(), "", R.drawable.ic_about_more, "", "#999999", false))
                add(MoreMenu("Feedback".uppercase(), "", R.drawable.ic_feedback_more, "", "#999999", false))
                add(MoreMenu("Rate Us".uppercase(), "", R.drawable.ic_rateus_more, "", "#999999", false))
                // Only "About " is uppercased, so the app name keeps its own case; an app name
                // "Foo" gives "ABOUT Foo".
                add(MoreMenu("About ".uppercase()+getApplication<Application>().getString(R.string.app_name), "", R.drawable.ic_about_more, "", "#999999", true))
                // Logout is the last entry and the only one given a different colour string.
                add(MoreMenu("Logout".uppercase(), "", R.drawable.ic_logout_more, "", "#ff0000", false))            }
        }catch (e:Exception) {
            Log.e("DashboardViewModel", "Failed to build menu items", e)
        }
        return items
    }
}
