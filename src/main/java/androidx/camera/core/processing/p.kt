/*
 * Runs one deferred action chosen by an integer code, casting the single stored object to the type
 * its branch needs. Codes 0 to 12 have branches, and any other code reaches the last one, which
 * creates a Surface for a ZoomSurfaceView and notifies its callbacks. Most branches make a single
 * delegating call. Branch 5 performs a blocking HTTP fetch of location data and saves selected
 * JSON fields to storage, so it must run off the main thread. Branch 10 starts a scheduled service
 * while holding its delegate's lock.
 */
package androidx.camera.core.processing

import android.text.TextUtils
import android.view.Surface
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.room.QueryInterceptorStatement
import com.zendara.voice.translate.ads.location.LocationHelper
import com.zendara.voice.translate.purchase.PurchaseActivity
import com.zendara.voice.translate.utils.DeviceUtil
import com.zendara.voice.translate.utils.LogUtil
import com.google.android.material.search.SearchView
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.AbstractScheduledService
import com.google.common.util.concurrent.f0
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.otaliastudios.zoom.ZoomSurfaceView
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject

class p(
    @JvmField val Ooooooo: Any,
    @JvmField val ooooooo: Int,
) : Runnable {
    override fun run() {
        when (ooooooo) {
            0 -> {
                SurfaceEdge.ooOoooo(Ooooooo as SurfaceEdge)
            }

            1 -> {
                EncoderImpl.OOOOooo(Ooooooo as EncoderImpl)
            }

            2 -> {
                (Ooooooo as EncoderCallback).onEncodeStop()
            }

            3 -> {
                DownloadHelper.oOOoooo(Ooooooo as DownloadHelper)
            }

            4 -> {
                QueryInterceptorStatement.ooOoooo(Ooooooo as QueryInterceptorStatement)
            }

            5 -> {
                val helper = Ooooooo as LocationHelper
                // Fetch location info for the device's IP address
                var result = ""
                var urlConnection: HttpURLConnection? = null
                var reader: BufferedReader? = null
                try {
                    val url =
                        URL(DeviceUtil.base64Decode("aHR0cDovL2lwLWFwaS5jb20vanNvbi8="))
                    urlConnection = url.openConnection() as HttpURLConnection
                    urlConnection.connect()

                    val streamReader = InputStreamReader(urlConnection.inputStream)
                    reader = BufferedReader(streamReader)
                    val stringBuilder = StringBuffer()
                    var inputStr: String?
                    while ((reader.readLine().also { inputStr = it }) != null) stringBuilder.append(
                        inputStr + "\n"
                    )
                    result = stringBuilder.toString()
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    urlConnection?.disconnect()
                    if (reader != null) {
                        try {
                            reader.close()
                        } catch (ex: IOException) {
                            ex.printStackTrace()
                        }
                    }
                }

                val preferences = helper.storage
                try {
                    if (TextUtils.isEmpty(result)) {
                        // Returning here leaves storage untouched, including the ll_requested_new
                        // timestamp, so an empty response is not recorded as a completed request.
                        return
                    }
                    LogUtil.m(result)
                    val jsonObject = JSONObject(result)
                    LogUtil.m("==== country response: $jsonObject")
                    // isNull is true both for a missing key and for a JSON null, so each field is
                    // written only when it has a value, and absent fields keep whatever the
                    // storage already held.
                    if (!jsonObject.isNull("country")) preferences.put(
                        "k_lc_country",
                        jsonObject.getString("country")
                    )

                    // The country code has its own try, so a failure while subscribing to the
                    // uppercased topic (code "us" becomes topic "US") does not stop lat, lon and
                    // timezone from being stored.
                    if (!jsonObject.isNull("countryCode")) try {
                        val countryCode = jsonObject.getString("countryCode")
                        LogUtil.m("countryCode: $countryCode")
                        preferences.put("k_lc_country_code", countryCode)
                        FirebaseMessaging.getInstance()
                            .subscribeToTopic(countryCode.uppercase(Locale.getDefault()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // getDouble parses the value and toString stores it as text, so 51.5 is kept
                    // as "51.5". A non-numeric value throws JSONException, which the outer handler
                    // catches, skipping the remaining fields and the timestamp.
                    if (!jsonObject.isNull("lat")) preferences.put(
                        "k_lc_lat",
                        jsonObject.getDouble("lat").toString()
                    )
                    if (!jsonObject.isNull("lon")) preferences.put(
                        "k_lc_lon",
                        jsonObject.getDouble("lon").toString()
                    )
                    try {
                        if (!jsonObject.isNull("timezone")) {
                            val timezone = jsonObject.getString("timezone")
                            preferences.put("k_time_zone", timezone)
                            LogUtil.m("timezone: $timezone")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The request time in epoch milliseconds is saved last, so it is written only
                    // when parsing got this far without an exception.
                    preferences.putLong(
                        "ll_requested_new",
                        System.currentTimeMillis()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            6 -> {
                PurchaseActivity.runPostedAction(Ooooooo as PurchaseActivity)
            }

            7 -> {
                com.applovin.impl.sdk.j_2.ooOOooo(Ooooooo as com.applovin.impl.sdk.j_2)
            }

            8 -> {
                SearchView.ooOoooo(Ooooooo as SearchView)
            }

            9 -> {
                TextInputLayout.ooooooo(Ooooooo as TextInputLayout)
            }

            10 -> {
                // In branch 10, startUp() runs and the work is scheduled while the delegate's lock
                // is held, and only then is the service reported as started.
                val delegate = Ooooooo as AbstractScheduledService.d_2
                // The service that owns this delegate
                val service = delegate.`this$0`
                val lock = delegate.OoooOoo
                lock.lock()
                try {
                    service.startUp()
                    // If delegate.ooooOoo is null, this throws NullPointerException, which lands
                    // in the catch and marks the service failed instead of scheduling.
                    Objects.requireNonNull(delegate.ooooOoo)
                    // The handle returned by the scheduler is kept in OOOOooo so the failure path
                    // can cancel it.
                    delegate.OOOOooo =
                        service.scheduler().ooooooo(
                            service.ooooooo,
                            delegate.ooooOoo,
                            delegate.oOooOoo
                        )
                    delegate.notifyStarted()
                } catch (throwable: Throwable) {
                    f0.ooooooo(throwable)
                    delegate.notifyFailed(throwable)
                    delegate.OOOOooo?.cancel()
                } finally {
                    // The lock is released in finally so a failed start cannot leave it held.
                    lock.unlock()
                }
            }

            11 -> {
                (Ooooooo as FirebaseInstallations).ooooooo(false)
            }

            12 -> {
                val messaging = Ooooooo as FirebaseMessaging
                // With auto-init disabled, this branch does nothing.
                if (messaging.isAutoInitEnabled) {
                    messaging.oOOoooo()
                }
            }

            else -> {
                // The last branch wraps the view's SurfaceTexture in a new Surface and stores it
                // in oOooooo before notifying callbacks, so each callback, called in list order,
                // runs after the field is set.
                val view = Ooooooo as ZoomSurfaceView
                view.oOooooo = Surface(view.getSurfaceTexture())
                val callbacks=view.Ooooooo as ArrayList<ZoomSurfaceView.Callback>
                for (callback in callbacks) {
                    callback.onZoomSurfaceCreated(view)
                }
            }
        }
    }
}
