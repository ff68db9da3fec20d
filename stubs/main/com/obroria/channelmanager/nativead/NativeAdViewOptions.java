// Stands in for the native-ad view options of the app maker's ad library; nothing is drawn from them.
package com.obroria.channelmanager.nativead;

import app.viewoptionbuilder.TextViewOptions;
import app.viewoptionbuilder.ViewOptions;

public class NativeAdViewOptions {
    private NativeAdViewOptions() {
    }

    public static class Builder {
        public Builder setAdLayoutOptions(ViewOptions options) {
            return this;
        }

        public Builder setTitleOptions(TextViewOptions options) {
            return this;
        }

        public Builder setBodyOptions(TextViewOptions options) {
            return this;
        }

        public NativeAdViewOptions build() {
            return new NativeAdViewOptions();
        }
    }
}
