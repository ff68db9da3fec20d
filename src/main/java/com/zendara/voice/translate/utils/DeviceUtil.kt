package com.zendara.voice.translate.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

object DeviceUtil {

    /**
     * True when there is a connected active network; false without a context.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(ConnectivityManager::class.java) ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyBoard(context: Context?, view: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun isInstalledPackage(packageName: String?, context: Context): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Opens the store listing of packageName, in the store app when there is one, else in the
     * browser.
     */
    @JvmStatic
    fun openMarket(activity: Activity?, packageName: String) {
        if (activity == null) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: Exception) {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Called only to reveal strings the code keeps hidden; they are not revealed here, so the
     * result is empty and callers take their no-data path.
     */
    @JvmStatic
    fun base64Decode(encoded: String): String = decodeBase64(encoded)

    /** See [base64Decode]. */
    @JvmStatic
    fun decodeBase64(encoded: String): String = ""
}
