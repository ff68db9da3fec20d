package com.zendara.voice.translate

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralveza.intro.intro.IntroActivity
import com.zendara.voice.translate.purchase.PurchaseActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ralveza.training.localize.helper.LocaleHelperActivity
import stubs.TranslateServer
import java.io.File
import java.time.Duration

/**
 * The start command (README), not a test: the translate API stand-in server starts and the native stand-in's
 * base URL points at it; the host creates the application, launches the launcher activity of
 * the manifest, lets the main looper run, follows each activity it starts, prints which activity is in front and
 * writes a PNG of each window under target/launch/. On a first run it does the person's part on the screens
 * before the main one (chooses the app language and confirms, closes the purchase screen, skips the intro)
 * through their own views, printing each step.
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
            if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                val asked = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")
                println("LaunchApp: the program asks for ${asked?.joinToString()}; left unanswered")
                intent = shadowOf(app).nextStartedActivity
                continue
            }
            val name = intent.component?.className
            if (name == null) {
                println("LaunchApp: stopped: ${intent.action} names no activity of the app")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<out Activity>
            front = Robolectric.buildActivity(type, intent).setup().get()
            idle(1)
            println("LaunchApp: in front: $name")
            screenshot(front, File(out, "$step-${type.simpleName}.png"))
            // the splash delay and the ads' loads
            idle(10)
            personsPart(front)
            intent = shadowOf(app).nextStartedActivity
        }
        println("LaunchApp: ended on ${front?.javaClass?.name}")
    }

    private fun personsPart(activity: Activity) {
        when (activity) {
            is LocaleHelperActivity -> {
                val list = activity.findViewById<RecyclerView>(ralveza.training.localize.helper.R.id.rvLocaleHelper)
                val row = list.findViewHolderForAdapterPosition(0)!!.itemView
                println("LaunchApp: taps the language \"${row.findViewById<android.widget.TextView>(ralveza.training.localize.helper.R.id.tvNameLocaleHelper).text}\"")
                row.performClick()
                idle(1)
                println("LaunchApp: taps the confirm check")
                activity.findViewById<View>(ralveza.training.localize.helper.R.id.ivDoneLocaleHelper).performClick()
            }
            is PurchaseActivity -> {
                val dialog = ShadowDialog.getLatestDialog()
                if (dialog != null && dialog.isShowing) {
                    println("LaunchApp: the purchase screen shows its error dialog (no store here); taps its close")
                    dialog.findViewById<View>(R.id.ivCancel).performClick()
                } else {
                    println("LaunchApp: taps the purchase screen's close")
                    activity.findViewById<View>(R.id.ivCancel).performClick()
                }
            }
            is IntroActivity -> {
                println("LaunchApp: taps Skip on the intro")
                activity.findViewById<View>(com.ralveza.intro.R.id.tvSkipGuide).performClick()
            }
            else -> return
        }
        idle(1)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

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
