package com.zendara.voice.translate.core;

public class IntegrityChecker {

    /**
     * Passes only when the native library reports the app intact and the class it names can be
     * loaded. A missing library or class counts as a failure.
     */
    public static boolean checkIntegrity() {
        try {
            return MTCore.isn() && Class.forName(MTCore.cpc()) != null;
        } catch (Exception | LinkageError e) {
            return false;
        }
    }
}
