/*
 * Loads a native library once, when the class is first used, and records whether that worked,
 * since the native methods declared here can only run after a successful load. A failed load is
 * not rethrown: the error is kept in s_Error and libLoadSuccess is set false, so callers should
 * check the flag before any native call or they get an UnsatisfiedLinkError. getSignatures reads
 * the package's signing certificates through whichever API the running Android version offers.
 */
package com.zendara.voice.translate.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import androidx.annotation.NonNull;

public class MTCore {

    public static UnsatisfiedLinkError s_Error = null;
    public static Boolean libLoadSuccess = false;
    static {
        try {
            System.loadLibrary("sbetterperiod");
            libLoadSuccess = true;
        } catch (UnsatisfiedLinkError e) {
            s_Error = e;
            libLoadSuccess = false;
        }
    }
    public static native boolean iw(Context context);
    public static native boolean isn();
    public static native String turl();
    public static native String cpc();
    public static native String burl();

    private static Signature[] getSignatures(@NonNull PackageManager packageManager, @NonNull String packageName) {
        try {
            // Android 9 (API 28) introduced GET_SIGNING_CERTIFICATES and SigningInfo; older
            // devices take the else branch with GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= 28) { // Build.VERSION_CODES.P
                final PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                if (info != null && info.signingInfo != null) {
                    // With several signers, the current APK's signers are returned; with one
                    // signer, the rotation history is returned instead, which can hold earlier
                    // certificates as well as the current one.
                    if (info.signingInfo.hasMultipleSigners()) {
                        return info.signingInfo.getApkContentsSigners();
                    } else {
                        return info.signingInfo.getSigningCertificateHistory();
                    }
                }
            } else {
                final PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                if (info != null && info.signatures != null && info.signatures.length != 0 && info.signatures[0] != null) {
                    return info.signatures;
                }
            }
        } catch (final PackageManager.NameNotFoundException e) {
        }

        // Null covers an unknown package, missing package info or an empty signature list, so
        // callers must handle it.
        return null;
    }

    public static void loggggg(Activity context) {
    }
}
