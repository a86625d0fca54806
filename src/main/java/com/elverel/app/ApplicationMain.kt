package com.elverel.app

import android.app.Application
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import com.elverel.app.data.local.db.AppDatabase
import com.elverel.app.data.remote.API
import com.elverel.app.di.component.AppComponent
import com.elverel.app.di.component.AppComponentImpl
import com.elverel.app.di.module.ApplicationModule
import com.elverel.app.di.module.NetworkModule
import com.elverel.app.prefs.AppPreferences
import com.elverel.app.util.OnActionListener
import com.facebook.drawee.backends.pipeline.Fresco
import io.branch.referral.Branch
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/**
 * The application: builds the component and injects itself, opens the local database, and holds
 * what the screens share (crash reports, the push-count broadcasts, the offline listener).
 */
class ApplicationMain : Application() {

    @Inject
    lateinit var apiService: API.Endpoints

    @Inject
    lateinit var preferences: AppPreferences

    var apiComponent: AppComponent? = null

    lateinit var database: AppDatabase

    lateinit var crashlytics: FirebaseCrashlytics

    lateinit var pushCountBroadcastManager: LocalBroadcastManager

    private var utilListener: OnActionListener? = null

    override fun onCreate() {
        super.onCreate()
        database = Room.databaseBuilder(this, AppDatabase::class.java, "elverel.db").build()
        crashlytics = FirebaseCrashlytics.getInstance()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        pushCountBroadcastManager = LocalBroadcastManager.getInstance(this)
        Fresco.initialize(this)
        // Branch's service address is a setting, as the backend's is: elverel.branchUrl when set (runs and tests point it at the stand-in).
        System.getProperty("elverel.branchUrl")?.let { Branch.setAPIUrl(it) }
        Branch.getAutoInstance(this)
        apiComponent = AppComponentImpl.builder()
            .networkModule(NetworkModule(this))
            .applicationModule(ApplicationModule(this))
            .build()
        apiComponent!!.injectMainApp(this)
    }

    fun setUtilListener(listener: OnActionListener) {
        utilListener = listener
    }

    fun clearUtilListener() {
        utilListener = null
    }

    /** Called by the network interceptor when a request starts with no connection. */
    fun notifyOffline() {
        utilListener?.onAction()
    }

    companion object {
        lateinit var firebaseAnalytics: FirebaseAnalytics
    }
}
