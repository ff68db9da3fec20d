package com.zendara.voice.translate.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.base.AppPreference
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.TranslateServer
import java.time.Duration

/**
 * Starts the program as the device does: the manifest's startup provider, the translate API stand-in, then the
 * launcher activity; [next] builds the activity the front one started, as the system would.
 */
object AppStart {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Launches the launcher activity and runs the main looper past the splash delay. */
    fun launcher(firstRun: Boolean = false): Activity {
        TranslateServer.start()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        AppPreference(app).isFirstTime = firstRun
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return build(intent)
    }

    /** The activity the program started last, built and resumed; null when it started none. */
    fun next(): Activity? = shadowOf(app).nextStartedActivity?.let { build(it) }

    /** A later start (not the first run) that ends on the main screen. */
    fun main(): MainActivity {
        launcher()
        return next() as MainActivity
    }

    fun idle(millis: Long = 6000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Suppress("UNCHECKED_CAST")
    fun build(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }
}
