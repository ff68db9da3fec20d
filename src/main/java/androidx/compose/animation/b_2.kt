/*
 * Supplies a FileTestStorage to ServiceLoaderWrapper on demand. Its inline companion helpers cover
 * Compose group setup, string-building log calls and protobuf field descriptors.
 */
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.media3.common.util.Log
import androidx.test.internal.platform.ServiceLoaderWrapper
import androidx.test.platform.io.FileTestStorage
import com.google.android.gms.internal.ads.zzea
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import kotlin.jvm.internal.Intrinsics

class b_2 : ServiceLoaderWrapper.Factory<Any> {
    override fun create(): Any {
        return FileTestStorage()
    }

    companion object {
        @JvmStatic
        inline fun OOooooo(modifier: Modifier?, methodName: String, composer: Composer, key: Int): Boolean {
            // Checks that modifier is non-null before opening a replaceable group under key, which
            // the caller must end later. It returns whether a composition trace is running.
            Intrinsics.checkNotNullParameter(modifier, methodName)
            composer.startReplaceableGroup(key)
            return isTraceInProgress()
        }

        @JvmStatic
        inline fun Ooooooo(text: String, exception: Int, methodName: String) {
            // Appends the int to text, so "code " and 3 give "code 3". The message is logged with
            // methodName as its tag.
            val message = StringBuilder(text).append(exception).toString()
            zzea.zzf(methodName, message)
        }

        @JvmStatic
        inline fun oOooooo(text: String, exception: String, methodName: String) {
            val message = StringBuilder(text).append(exception).toString()
            Log.w(methodName, message)
        }

        @JvmStatic
        inline fun ooooooo(protobufTag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            // The descriptor carries an AtProtobuf property with the given tag, so tag 1 maps the
            // field to protobuf field number 1.
            return builder.withProperty(AtProtobuf.builder().tag(protobufTag).build()).build()
        }
    }
}
