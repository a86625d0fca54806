/*
 * Decides which screen a user sees at launch and checks for an in-app update. onStart calls
 * routeUser, which reads the locally stored user, clears data when needed, starts exactly one next
 * activity and then finishes this one. The update manager is created in onCreate, so onCreate must
 * run before onResume uses it. onCreate asks for an update when the availability value is 2.
 * onResume restarts the flow when the value is 3, and onActivityResult logs any result other than
 * OK for that request.
 */
package com.elverel.app.ui.startup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.elverel.app.ApplicationMain
import com.elverel.app.model.User
import com.elverel.app.auth.UserRepository
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.addCompany.AddCompanyActivity
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.login.LoginActivity
import com.elverel.app.ui.salesforceSync.SalesforceSyncActivity
import com.elverel.app.util.Logger
import com.elverel.genpact.R

class StartupActivity : PopupActivity() {

    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Both update calls pass this request code, and onActivityResult only reacts to results that
     * carry it.
     */
    private val updateRequestCode = 781
    private val self = this

    override fun onStart() {
        super.onStart()

        routeUser()
    }

    /**
     * Starts the update flow with update type 1, the same type that onCreate checked with
     * isUpdateTypeAllowed, so results come back to onActivityResult.
     */
    private fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            1,
            this,
            updateRequestCode
        )
    }

    /**
     * This runs on every onStart, and every path ends in finish(), so the activity only forwards
     * and never stays visible.
     */
    private fun routeUser() {

        val userRepository =
            UserRepository(
                apiService,
                application as ApplicationMain
            )
        val user = userRepository.getUserLocal()

        // A null or empty list fails this check and falls through to the login screen at the
        // bottom.
        if (user?.isNotEmpty() == true) {

            val localUser: User? = user[0]

            if (localUser == null) {
                startActivity(Intent(self, LoginActivity::class.java))
            } else {

                // Failing to tag crash reports with the username is ignored so that routing still
                // goes ahead.
                try {
                    (application as ApplicationMain).crashlytics.setUserId(localUser.username)
                } catch (exception: java.lang.Exception) {
                }

                if (localUser.userType == "SalesForce") {

                    val intent =
                        when {
                            // The user is removed and the onboarding, digest and header colour and
                            // logo preferences are cleared before login, so the next launch starts
                            // again from scratch.
                            localUser.plan == "Free" -> {
                                userRepository.deleteUser()
                                preferences.clearOnBoarding("key_onBoarding")
                                preferences.clearDigest("key_digest")
                                preferences.clearHeaderColor("key_header_color")
                                preferences.clearHeaderLogo("key_header_logo")
                                Intent(self, LoginActivity::class.java)
                            }
                            // A user who is not yet synced is sent to the sync screen before they
                            // can reach the dashboard.
                            !localUser.isSalesforceSync -> Intent(self, SalesforceSyncActivity::class.java)
                            else -> Intent(self, DashboardActivity::class.java)
                        }

                    startActivity(intent)
                } else {
                    // The repository is queried again here. Because the first query was non-empty,
                    // the next branch only sends the user to login if this second query comes back
                    // empty. Example: one stored user who is not onboarded fails this check, fails
                    // the next one, and goes to AddCompanyActivity.
                    if (userRepository.getUserLocal().isNotEmpty() && preferences.isOnBoarded()) {
                        startActivity(Intent(self, DashboardActivity::class.java))
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    } else if (userRepository.getUserLocal().isEmpty() || preferences.isOnBoarded()) {
                        startActivity(Intent(self, LoginActivity::class.java))
                    } else {
                        startActivity(Intent(self, AddCompanyActivity::class.java))
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    }
                }
            }
        } else {
            startActivity(Intent(self, LoginActivity::class.java))
        }

        // Removes this activity from the back stack, so pressing back on the next screen does not
        // return here.
        finish()
    }

    override fun onResume() {
        // Hides the soft keyboard for the focused window. Any exception, such as a null focus or a
        // missing service, is ignored.
        try {
            val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        } catch (e: Exception) {
        }
        super.onResume()
        appUpdateManager
            .getAppUpdateInfo()
            .addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
                override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                    // This only restarts a flow that is already in progress. A fresh update is
                    // requested in onCreate.
                    if (appUpdateInfo.updateAvailability() == 3) {
                        // If an in-app update is already running, resume the update.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            1,
                            self,
                            updateRequestCode
                        )
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == updateRequestCode) {
            // A cancelled or failed update is only logged, and the user keeps using the current
            // version.
            if (resultCode != Activity.RESULT_OK) {
                Logger.log("BaseActivity", "Update flow failed! Result code: $resultCode")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // This is an asynchronous task. The listener runs later, after the activity may already
        // have routed away and finished in onStart.
        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == 2) {
                    // Request the update.
                    if (appUpdateInfo.isUpdateTypeAllowed(1)) {
                        startUpdate(appUpdateInfo)
                    }
                }
            }
        })
    }
}
