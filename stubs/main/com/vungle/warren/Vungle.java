// Stands in for Vungle's consent calls; the stand-in keeps no consent state.
package com.vungle.warren;

public class Vungle {
    private Vungle() {
    }

    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }

    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
    }

    public static void updateCCPAStatus(Consent status) {
    }
}
