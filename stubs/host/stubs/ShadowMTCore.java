// Stands in for the native library libsbetterperiod behind core.MTCore (a Robolectric shadow, registered
// in src/test/resources/robolectric.properties): burl() gives the translate API base URL set in the system
// property TranslateServer.BASE_URL; the integrity checks refuse (isn() and iw() false, cpc() names no class).
package stubs;

import android.content.Context;

import com.zendara.voice.translate.core.MTCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MTCore.class)
public class ShadowMTCore {

    @Implementation
    protected static String burl() {
        return System.getProperty(TranslateServer.BASE_URL);
    }

    @Implementation
    protected static boolean isn() {
        return false;
    }

    @Implementation
    protected static boolean iw(Context context) {
        return false;
    }

    @Implementation
    protected static String cpc() {
        return "integrity.refused.NoSuchClass";
    }
}
