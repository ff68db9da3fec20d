// Stands in for the app maker's ad library "AdWell" (not published): initialisation completes at once.
package com.obroria.channelmanager;

import android.app.Application;

public class AdWell {
    private AdWell() {
    }

    public static void initialize(Application application, AdWellOptions options) {
    }
}
