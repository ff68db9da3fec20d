// Stands in for Mintegral's SDK object: its consent calls, which the stand-in takes and keeps no state for.
package com.mbridge.msdk.out;

import android.content.Context;

public class MBridgeSDK {
    public void setConsentStatus(Context context, int status) {
    }

    public void setDoNotTrackStatus(boolean doNotTrack) {
    }
}
