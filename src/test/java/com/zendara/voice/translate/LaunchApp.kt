package com.zendara.voice.translate

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.TranslateServer
import java.io.File
import java.time.Duration

/**
 * The start command (README), not a test: the translate API stand-in server starts and the native stand-in's
 * base URL points at it; the host creates the application, launches the launcher activity of
 * the manifest, lets the main looper run, follows each activity it starts, prints which activity is in front and
 * writes a PNG of each window under target/launch/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun launch() {
        println("LaunchApp: translate API stand-in at ${TranslateServer.start()}")
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("LaunchApp: application ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) {
            println("LaunchApp: stopped: the manifest names no launcher activity")
            return
        }
        val out = File("target/launch").apply { mkdirs() }
        var step = 0
        var front: Activity? = null
        while (intent != null && step < 8) {
            step++
            val name = intent.component?.className
            if (name == null) {
                println("LaunchApp: stopped: ${intent.action} names no activity of the app")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<out Activity>
            front = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            println("LaunchApp: in front: $name")
            screenshot(front, File(out, "$step-${type.simpleName}.png"))
            intent = shadowOf(app).nextStartedActivity
        }
        println("LaunchApp: ended on ${front?.javaClass?.name}")
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val width = if (view.width > 0) view.width else 1080
        val height = if (view.height > 0) view.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("LaunchApp: wrote $file")
    }
}
