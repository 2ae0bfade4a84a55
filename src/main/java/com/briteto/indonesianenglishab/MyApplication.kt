package com.briteto.indonesianenglishab

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app: keeps the activity in front in sharedState.current and starts the app-open ads, shown
 * when the app comes to the front.
 */
class MyApplication : Application(), Application.ActivityLifecycleCallbacks {

    class SharedState {
        @JvmField var current: Activity? = null
    }

    private lateinit var appOpenManager: AppOpenManager

    /**
     * Counts activities between onStart and onStop; 0 means no activity of the app is visible.
     */
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        // Set before any activity can start, so onActivityStarted always finds it initialized.
        appOpenManager = AppOpenManager(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // Set on every start, so it follows the activity brought to the front.
        sharedState.current = activity
        // The first activity started brings the app to the front
        if (startedActivities++ == 0) {
            appOpenManager.showAdIfAvailable(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // On a switch the next activity starts before the last one stops, so the count does not
        // reach 0.
        startedActivities--
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only if it is still this activity, so a newer activity already started is kept.
        if (sharedState.current === activity) {
            sharedState.current = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmField val sharedState = SharedState()
    }
}
