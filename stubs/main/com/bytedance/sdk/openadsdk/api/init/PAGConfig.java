// Stands in for Pangle's PAGConfig; the PAGSdk stand-in reads none of it.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    private PAGConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
