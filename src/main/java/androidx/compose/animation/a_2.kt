/*
 * One stateless class implements several callback interfaces, so a single instance can serve as a
 * bundle creator, listener-iteration callback, version extractor, JSON reader hook and task
 * continuation. Each override casts its argument and delegates to one static helper or does a
 * small conversion. The companion holds small inline helpers for maps, Parcels, inspector info and
 * Koin factories.
 */
package androidx.compose.animation

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Parcel
import android.util.JsonReader
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.media3.common.Bundleable
import androidx.media3.common.FlagSet
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.applovin.impl.a7
import com.applovin.impl.m6
import com.applovin.impl.o2
import com.applovin.impl.r4
import com.applovin.impl.we
import com.applovin.impl.ye
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import kotlin.jvm.internal.Intrinsics
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import java.util.Collections
import java.util.HashMap

class a_2 : Bundleable.Creator<Bundleable>, ListenerSet.IterationFinishedEvent<Any>, o2.a_2, r4,
    we.a_2, LibraryVersionComponent.VersionExtractor<Any>,
    CrashlyticsReportJsonTransform.ooooooo_2, SuccessContinuation<Any, Any> {
    override fun a(bundle: Bundle): o2 {
        return m6.d_2.Ooooooo(bundle)
    }
    override fun fromBundle(bundle: Bundle): Bundleable {
        return CueGroup.fromBundle(bundle)
    }

    override fun accept(callback: Any) {
        (callback as a7.a_2).a()
    }

    override fun invoke(listener: Any, flags: FlagSet) {
        DefaultAnalyticsCollector.OoooooO(
            listener as AnalyticsListener,
            flags
        )
    }

    /**
     * Returns the app's targetSdkVersion as a string. A null ApplicationInfo yields "" rather than
     * null.
     */
    override fun extract(context: Any): String? {
        val applicationInfo: ApplicationInfo? = (context as Context).applicationInfo
        return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
    }

    override fun ooooooo(jsonReader: JsonReader): Any? {
        return CrashlyticsReportJsonTransform.Ooooooo(jsonReader)
    }

    /**
     * The task completes with null whatever the config holds.
     */
    override fun then(result: Any?): Task<Any> {
        val configContainer = result as ConfigContainer?
        return Tasks.forResult(null)
    }

    override fun a_6(value: Any): Any? = ye.ooooooo(value as Long)
    companion object{
        @JvmStatic
        inline fun <K, V> OOooooo(): MutableMap<K, V?>{
            // Each call returns a new HashMap in which every single method call is synchronized.
            // Iterating it still needs manual locking on the map.
            return Collections.synchronizedMap(HashMap<K, V?>())
        }

        @JvmStatic
        fun Parcel.oOooooo(): IObjectWrapper? {
            // Reads a strong binder from the current position and wraps it as IObjectWrapper. It
            // then recycles the Parcel, so callers must not use that Parcel afterwards.
            val wrap =
                IObjectWrapper.Stub.asInterface(readStrongBinder())
            recycle()
            return wrap
        }
        @JvmStatic
        inline fun Ooooooo(info: InspectorInfo?, methodName:String, name:String): ValueElementSequence{
            // Throws with methodName as the reported parameter name when info is null, so the !!
            // below cannot fail. It then sets the inspector name and returns its properties for
            // the caller to fill.
            Intrinsics.checkNotNullParameter(info, methodName)
            info!!.name = name
            return info.properties
        }
        @JvmStatic
        inline fun <T> ooOoooo(beanDefinition: BeanDefinition<T>, module: Module):SingleInstanceFactory<T>{
            // The factory is registered under its primary type in the module before being
            // returned.
            val factory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(factory)
            return factory
        }


    }
}
