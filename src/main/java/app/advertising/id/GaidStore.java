/*
 * Holds one shared gaid string, filled lazily from c_2 under the key gaid, returned only when
 * o_2.d().A("gaid") is true; saveGaid passes non-empty values to c_2.
 */
package app.advertising.id;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.c_2;
import com.bytedance.sdk.openadsdk.core.o_2;

public class GaidStore {
    public static volatile GaidStore instance;
    public String gaid = "";

    public static GaidStore getInstance() {
        if (instance == null) {
            synchronized (GaidStore.class) {
                if (instance == null) {
                    instance = new GaidStore();
                }
            }
        }
        return instance;
    }

    public String getGaid() {
        // A failed check returns empty even when a value is cached.
        if (!o_2.d().A("gaid")) return "";
        if (!TextUtils.isEmpty(gaid)) {
            return gaid;
        } else {
            // An empty result leaves the cache empty, so the next call asks c_2 again.
            gaid = c_2.a(o_2.a()).a("gaid", "");
            return gaid;
        }
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public static void saveGaid (String gaid) {
        if (!TextUtils.isEmpty(gaid)) {
            c_2.a(o_2.a()).b("gaid", gaid);
        }
    }
}
