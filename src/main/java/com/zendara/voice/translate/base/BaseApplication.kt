/*
 * Sets up process-wide state when the app starts: vector drawables from resources, forced light
 * mode, and Koin with three modules. It also observes the process lifecycle so that appState holds
 * the latest process event.
 */
package com.zendara.voice.translate.base

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class BaseApplication : MultiDexApplication(), LifecycleEventObserver {
    companion object {
        /**
         * Stays ON_ANY until the first process event arrives, then takes each new event, for
         * example ON_STOP when the app goes to the background.
         */
        var appState: Lifecycle.Event = Lifecycle.Event.ON_ANY
    }

    override fun onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // force light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Koin must start here, before any base fragment or adapter first reads its lazily
        // injected AppPreference.
        startKoin {
            androidContext(this@BaseApplication)
            modules(appPreferenceModule)
            modules(appDBModule)
            modules(appDBPhraseModule)
        }

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        appState = event
        event.name
    }

}
