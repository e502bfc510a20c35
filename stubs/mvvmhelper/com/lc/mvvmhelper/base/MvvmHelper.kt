// Stand-in for the MvvmHelper framework's entry point (com.lc.mvvmhelper.base.MvvmHelper and
// appContext): keeps the Application and the stack of live activities.
package com.lc.mvvmhelper.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

lateinit var appContext: Application
    private set

object MvvmHelper {
    /** Set by the main screen once it is up; deep-linked screens start it when it is not. */
    var open = false
    var isDebug = false
        private set
    internal val activities = ArrayList<Activity>()

    fun isOpen() = open

    fun init(application: Application, isDebug: Boolean = false) {
        appContext = application
        activities.clear() // a new Application (a test host makes one per test) has none yet
        this.isDebug = isDebug
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activities += activity }
            override fun onActivityResumed(activity: Activity) {
                activities.remove(activity)
                activities += activity
            }
            override fun onActivityDestroyed(activity: Activity) { activities.remove(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
