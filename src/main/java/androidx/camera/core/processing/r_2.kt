/*
 * Packs an object and an integer tag into a Runnable so one class can stand for many deferred
 * actions. run() switches on the tag, casts the object to the type that branch expects, and either
 * hands it to a static helper or runs inline code. Whoever builds an instance must pair the tag
 * and object correctly. Each cast is unchecked, so a mismatch throws ClassCastException when run()
 * executes, not at construction.
 */
package androidx.camera.core.processing

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.camera.video.Recorder
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.room.RoomTrackingLiveData
import com.zendara.voice.translate.R
import com.zendara.voice.translate.floating.view.ViewPopupTranslate
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.ui.splash.SplashActivity
import com.applovin.impl.f5
import com.applovin.impl.q9
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.network.b_2
import com.applovin.impl.u9
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.d_2
import proxy.NotificationDelegationRunnable

/**
 * Ooooooo is the target of the action and ooooooo is the tag that picks the branch; both are fixed
 * once constructed.
 */
class r_2(@JvmField val Ooooooo: Any, @JvmField val ooooooo: Int) : Runnable {

    override fun run() {
        when(ooooooo){
            0-> SurfaceEdge.oOooooo(Ooooooo as SurfaceEdge)
            1-> Recorder.Ooooooo(Ooooooo as Encoder)
            2-> EncoderImpl.OooOooo(Ooooooo as EncoderImpl)
            3-> RoomTrackingLiveData.ooooooo(Ooooooo as RoomTrackingLiveData)
            4 -> {
                val view = Ooooooo as ViewPopupTranslate
                view.binding.viewSourceLanguage.tvLanguageFloating.apply {
                    // Shows the full display name of the view's default language code. When that
                    // name is null, it falls back to the language_detection string.
                    text = Language(view.defaultLanguageCode).displayFullName ?: view.context.getString(R.string.language_detection)
                }
            }
            5 -> SplashActivity.runScheduledTask(Ooooooo as SplashActivity)
            6 -> f5.ooooooo(Ooooooo as Context)
            7 -> q9.oooOooo(Ooooooo as q9)
            8-> j_2.Ooooooo(Ooooooo as j_2)
            9-> b_2.ooooooo(Ooooooo as b_2)
            10 -> u9.oooOooo(Ooooooo as u9)
            11-> Ooooooo.apply {
                (Ooooooo as FirebaseMessaging).apply {
                    val context: Context = this.OOooooo
                    // The preference read prefers the application context but falls back to the
                    // given context when getApplicationContext returns null.
                    val applicationContext: Context? = context.getApplicationContext()
                    // Only set up notification delegation once per install
                    if (!(applicationContext ?: context).getSharedPreferences(
                            "com.google.firebase.messaging",
                            0
                        )
                        .getBoolean("proxy_notification_initialized", false)
                    ) {
                        var delegationEnabled: Boolean
                        try {
                            val packageManager: PackageManager? =
                                context.getApplicationContext().getPackageManager()
                            if (packageManager != null) {
                                val application: ApplicationInfo? =
                                    packageManager.getApplicationInfo(
                                        context.getApplicationContext().getPackageName(),
                                        128
                                    )
                                // Delegation defaults to enabled. It is false only when the
                                // metadata bundle exists, holds the
                                // firebase_messaging_notification_delegation_enabled key, and that
                                // key is false: no key gives true, key=false gives false.
                                delegationEnabled = (application == null || application.metaData == null || !application.metaData.containsKey(
                                    "firebase_messaging_notification_delegation_enabled"
                                ) || application.metaData.getBoolean(
                                    "firebase_messaging_notification_delegation_enabled"
                                ))
                            } else {
                                // A null PackageManager, or a NameNotFoundException below, also
                                // leaves delegation enabled, matching that default.
                                delegationEnabled = true
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            delegationEnabled = true
                        }
                        // Below Android Q the branch yields an already-completed task and runs
                        // nothing. On Q and later, NotificationDelegationRunnable runs
                        // synchronously on this thread with a fresh TaskCompletionSource, and that
                        // source's task is the result.
                        if (!PlatformVersion.isAtLeastQ()) Tasks.forResult<Void?>(null) else {
                            val taskCompletionSource: TaskCompletionSource<Void?> =
                                TaskCompletionSource<Void?>()
                            NotificationDelegationRunnable(context, delegationEnabled, taskCompletionSource).run()
                            taskCompletionSource.task
                        }
                    }
                }
            }
            else -> {
                // Every tag outside 0 to 11 lands here, so the object must be a d_2.ooooooo_2. The
                // branch reads getAction() from its ooooooo field and then calls
                // trySetResult(null) on its Ooooooo field.
                Ooooooo.apply {
                    (Ooooooo as d_2.ooooooo_2).apply {
                        this.ooooooo.getAction()
                        this.Ooooooo.trySetResult(null)
                    }
                }
            }
        }
    }


}
