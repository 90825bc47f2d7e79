/*
 * Starts the application. It publishes the shared view models through companion fields, installs a
 * crash hook when the stored first-launch flag is false, and starts the init task chain. Lifecycle
 * callbacks count started activities to detect when the app enters the foreground or background.
 * The callbacks read appViewModel and eventViewModel, so onCreate must fill the companion fields
 * before any activity starts.
 */
package com.renviza.ads.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.init.DefaultInitTask
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.CrashUtils
import com.renviza.ads.app.event.AppViewModel
import com.renviza.ads.app.event.EventViewModel
import com.renviza.ads.app.utils.BuryingPointUtils
import me.hgj.jetpackmvvm.base.BaseApp
import startup.TaskBuilder
import startup.TaskDsl

class App : BaseApp() {

    /**
     * Counts activities started but not yet stopped, so zero means none is visible.
     */
    private var activityCount = 0
    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        appViewModelInstance = appViewModelProvider.get(AppViewModel::class.java)
        eventViewModelInstance = appViewModelProvider.get(EventViewModel::class.java)
        // A missing flag counts as true, so the crash hook is installed only when a stored false
        // is present.
        if (!SPUtils.getInstance().getBoolean("isFirst", true)) {
            CrashUtils.init {
                BuryingPointUtils.instance.reportAppBackground()
            }
        }
        onMainProcessInit()
    }

    fun onMainProcessInit() {
        // The condition lambda always returns false. DefaultInitTask is supplied as the task, and
        // the joined names "0", "1" and "2" are supplied as its dependencies.
        TaskDsl.start(
            TaskDsl.withDependencies(
                TaskDsl.withTask(
                    TaskDsl.withCondition(
                        TaskBuilder.create(),
                        { false },
                    ), {
                        DefaultInitTask()
                    },
                ), {
                    arrayOf(TaskDsl.join("0", TaskDsl.join("1", "2")))
                },
            ),
        )
    }

    private val lifecycleCallbacks: ActivityLifecycleCallbacks = object : ActivityLifecycleCallbacks {

        override fun onActivityStarted(activity: Activity) {
            // The count is checked before it is incremented, so only the step from 0 to 1 counts
            // as coming to the foreground. When one activity opens another, the new one starts
            // (count 2) before the old one stops (count 1), so no background event fires.
            if (activityCount == 0) {
                eventViewModel.gotoEvent.postValue(false)
                appViewModel.appInBackground.value = false
            }
            activityCount++
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            activityCount--
            if (activityCount == 0) {
                // readTime marks the moment the last visible activity stopped.
                appViewModel.readTime = System.currentTimeMillis()
                eventViewModel.gotoEvent.postValue(true)
                appViewModel.appInBackground.value = true
            }
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle,
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?,
        ) {
        }
    }

    companion object {
        /**
         * All three fields are set at the start of onCreate, and reading them earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
        lateinit var appViewModelInstance: AppViewModel
        lateinit var eventViewModelInstance: EventViewModel
    }
}
