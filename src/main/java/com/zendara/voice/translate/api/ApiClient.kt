/*
 * Lazily builds and caches one Retrofit instance and one ApiTranslate service, so callers share a
 * single HTTP setup. apiClass asks getRetrofitInstance for the Retrofit, which is created on first
 * use with 15-second connect and read timeouts, body-level logging and MTCore.burl() as base URL.
 * All accessors lock on this object. reset drops both cached objects, so the next access rebuilds
 * them and re-reads MTCore.burl().
 */
package com.zendara.voice.translate.api

import android.content.Context
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.core.MTCore
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.Lazy

object ApiClient {
    private val preference: Lazy<AppPreference> = KoinJavaComponent.inject(AppPreference::class.java)
    private val context: Lazy<Context> = KoinJavaComponent.inject(Context::class.java)

    /**
     * Stays null until apiClass first runs, and again after reset.
     */
    private var apiTranslate: ApiTranslate? = null

    private var retrofit: Retrofit? = null

    private fun createRetrofit(): Retrofit {
        val logging = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies along with their headers.
        logging.level = HttpLoggingInterceptor.Level.BODY

        val client = OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            addInterceptor(logging)
        }.build()

        val retrofit = Retrofit.Builder()
            .baseUrl(MTCore.burl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        return retrofit
    }


    init {
        OkHttpClient()
            .newBuilder()
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()

        object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
            }
        }
    }

    val apiClass: ApiTranslate
        /**
         * Synchronized so two threads cannot each create a service; it shares the object lock with
         * getRetrofitInstance and reset.
         */
        @Synchronized get() {
            if (apiTranslate == null) {
                apiTranslate = getRetrofitInstance().create(ApiTranslate::class.java)
            }
            return apiTranslate ?: getRetrofitInstance().create(ApiTranslate::class.java)
        }

    @Synchronized
    fun getRetrofitInstance(): Retrofit {
        var result: Retrofit
        // If createRetrofit throws here, the catch logs it and tries once more; a second failure
        // propagates to the caller.
        try {
            if (retrofit == null) retrofit = createRetrofit()
            result = retrofit
                ?: createRetrofit()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            result = retrofit ?: createRetrofit()
        }
        return result
    }


    @Synchronized
    fun reset() {
        // After this, the next apiClass or getRetrofitInstance call builds a new client from
        // scratch.
        retrofit = null
        apiTranslate = null
    }

    /**
     * The status is kept for callers and put in the message, e.g. "HTTP error status code: 404".
     */
    class HttpErrorException(val statusCode: Int) : Exception("HTTP error status code: $statusCode")
}
