package com.melravia.cunsheng

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melravia.cunsheng.di.AppComponent
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.ui.main.MainActivity
import com.melravia.cunsheng.util.ActivityStack
import com.tencent.mm.opensdk.openapi.IWXAPI
import dagger.android.support.HasSupportFragmentInjector

class App : Application() {
    private lateinit var component: AppComponent

    /**
     * Fragments are injected by their activity's fragment injector just before they attach, so
     * their factory is set before onCreate/onCreateView read it.
     */
    private val fragmentInjection = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            val host = f.activity
            if (f is BindingHost && host is HasSupportFragmentInjector) {
                host.supportFragmentInjector().inject(f)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        App.context = applicationContext
        component = AppComponent(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Called from Activity.onCreate, i.e. inside the subclass's super.onCreate, so the
            // injected fields are set before the subclass body reads factory or vm.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                component.activityInjector.maybeInject(activity)
                if (activity is FragmentActivity) {
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentInjection, true)
                }
                // Every screen over the main one goes on the stack that the sign-in screens close.
                if (activity !is MainActivity) ActivityStack.addActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityStack.removeActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * The older screens put themselves on the app's activity stack when they are created.
     */
    fun addActivity(activity: Activity) {
        ActivityStack.addActivity(activity)
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set

        lateinit var context: Context

        /** Set by MainActivity once the user has agreed to the terms. */
        lateinit var wxApi: IWXAPI

        /** The older screen that was resumed last. */
        @JvmField
        var mActivity: Activity? = null

        val wxapi: IWXAPI get() = wxApi

        fun instance(): App = instance

        fun get(): App = instance

        fun wxApi(): IWXAPI = wxApi

        fun api(): IWXAPI = wxApi

        @JvmStatic
        fun getmApi(): IWXAPI = wxApi
    }
}
