// Stands in for the options of the app maker's ad library (see AdWell); the stand-in reads none of them.
package com.obroria.channelmanager;

import java.util.List;

public class AdWellOptions {
    private AdWellOptions() {
    }

    public static class Builder {
        public Builder withAdMob(String appId, List<String> testDevices) {
            return this;
        }

        public Builder enableLogger(boolean enabled) {
            return this;
        }

        public AdWellOptions build() {
            return new AdWellOptions();
        }
    }
}
