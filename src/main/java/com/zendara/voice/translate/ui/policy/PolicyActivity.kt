/*
 * Shows a privacy-policy or terms page in a WebView when the device reports a connection, and
 * otherwise shows an empty layout with a retry button. Control starts in onCreate: getDataIntent
 * reads the intent flag, picks linkData and the toolbar title, and calls loadPolicy, which sets up
 * the WebView and attaches a WebViewClient. The client switches between the loading view, the
 * WebView and the empty layout. A connectivity BroadcastReceiver and the retry button both send
 * control back through getDataIntent.
 */
package com.zendara.voice.translate.ui.policy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseActivityNoneVM
import com.zendara.voice.translate.databinding.ActivityPolicyBinding
import com.zendara.voice.translate.utils.DeviceUtil
import com.zendara.voice.translate.utils.onClick
import java.io.UnsupportedEncodingException

class PolicyActivity : BaseActivityNoneVM<ActivityPolicyBinding>() {
    /**
     * Set from the KEY_OPEN_POLICY extra, which defaults to true, so an intent without that extra
     * opens LINK_POLICY.
     */
    private var isOpenPolicy = false

    /**
     * Stays null until getDataIntent runs on the connected path, and loadPolicy only calls loadUrl
     * when it is non-null.
     */
    private var linkData: String? = null

    /**
     * Assigned in intConnectReceiver, which runs from onCreate, and read again in onDestroy for
     * unregistering.
     */
    lateinit var connectReceiver: BroadcastReceiver
    /**
     * Takes one of two paths: with an intent and a connection it loads the chosen link, and
     * otherwise it hides the loader and WebView and shows the empty layout.
     */
    private fun getDataIntent() {
        val intent = intent
        if (intent != null && DeviceUtil.isConnected(this)) {
            val title: String
            isOpenPolicy = intent.getBooleanExtra(KEY_OPEN_POLICY, true)
            if (isOpenPolicy) {
                linkData = LINK_POLICY
                title = getString(R.string.privacy_policy)
            } else {
                title =getString(R.string.privacy_policy)
                linkData= LINK_TOS
            }
            binding.tvTitleToolbar.text = title
            loadPolicy()
            // Returning here keeps the fall-through code, which shows the empty layout, for the
            // offline or no-intent case.
            return
        }
        try {
            binding.loadingView.visibility = View.GONE
            binding.webview.visibility = View.GONE
            binding.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the WebView and loader and hides the empty layout before loading, so a retry after an
     * error restores the page area.
     */
    private fun loadPolicy() {
        try {
            binding.loadingView.visibility = View.VISIBLE
            binding.webview.visibility = View.VISIBLE
            binding.viewEmptyLayout.viewEmptyRoot.visibility = View.GONE
            binding.webview.setInitialScale(63)
            val webSettings = binding.webview.settings
            // Images fetched over the network are not loaded, so the page shows mostly text.
            webSettings.blockNetworkImage = true
            webSettings.setNeedInitialFocus(false)
            // Scales the page text with the system font scale, for example a fontScale of 1.15
            // gives 80 * 1.15 = 92, and toInt truncates any fraction.
            webSettings.textZoom = (80 * (resources.configuration.fontScale)).toInt()
            webSettings.builtInZoomControls = false
            webSettings.defaultTextEncodingName = "UTF-8"
            webSettings.useWideViewPort = true
            webSettings.javaScriptEnabled = true
            if (linkData != null)
                binding.webview.loadUrl(linkData!!)

            binding.webview.webViewClient = object : WebViewClient() {
                private val EMPTY_FLAG = 0

                @RequiresApi(Build.VERSION_CODES.M)
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    // Only a failure of the page itself switches to the error state, while failed
                    // sub-resources such as images leave the page on screen.
                    if (request.isForMainFrame) {
                        showErrorState()
                    }
                    super.onReceivedError(view, request, error)
                }
                private fun showErrorState() {
                    try {
                        binding.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
                        binding.webview.visibility = View.GONE
                        binding.loadingView.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError,
                ) {
                    val alertDialog =
                        AlertDialog.Builder(this@PolicyActivity)
                    alertDialog.setTitle("SSL Certificate Error")
                    alertDialog.setMessage("SSL Certificate error. Do you want to continue anyway?")
                    alertDialog.setPositiveButton("Continue") { dialog, which -> handler.proceed() }
                    alertDialog.setNegativeButton("Cancel") { dialog, which -> handler.cancel() }
                    val dialog = alertDialog.create()
                    // If the activity is already destroyed, the dialog is built but never shown.
                    if (!this@PolicyActivity.isDestroyed) {
                        dialog.show()
                    }
                }

                // Older callback with an error code, which has no main-frame check; it loads
                // about:blank to clear the failed content before showing the empty layout.
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String,
                ) {
                    view.loadUrl("about:blank")
                    showErrorState()
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                // Shows the loader at the start of every navigation, including later links
                // followed inside the WebView.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.loadingView.visibility = View.VISIBLE

                    super.onPageStarted(view, url, favicon)
                }

                // Hides the loader, then runs a script on the loaded page.
                override fun onPageFinished(view: WebView, url: String) {
                    try {
                        binding.loadingView.visibility = View.GONE
                        view.visibility = View.VISIBLE
                        // Hide the page's footer and banners
                        view.loadUrl("javascript:(function() { document.getElementById('footer').style.display='none'; document.getElementById('banners').style.display  ='none';})()");
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    super.onPageFinished(view, url)
                }
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the assets of this activity's own resources.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }

    override fun initData() {
    }

    /**
     * The transparent background lets the layout behind show through the WebView.
     */
    override fun initView() {
        binding.webview.setBackgroundColor(Color.TRANSPARENT)

        binding.ivBackToolbar.onClick {
            finish()
        }

        // Calls getDataIntent again, so a retry checks connectivity again before reloading.
        binding.viewEmptyLayout.btnRetry.onClick {
            getDataIntent()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_policy
    }

    /**
     * Creates the connectivity receiver and registers it for CONNECTIVITY_ACTION; any exception
     * during this is swallowed.
     */
    fun intConnectReceiver() {
        try {
            connectReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // When connected, it hides the empty layout and runs the full load path again;
                    // when not connected, it shows the empty layout.
                    if (DeviceUtil.isConnected(context)) {
                        binding.viewEmptyLayout.viewEmptyRoot.visibility = View.GONE
                        getDataIntent()
                    } else {
                        binding.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
                        binding.webview.visibility = View.GONE
                    }
                }

            }

            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(connectReceiver, intentFilter)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * The first load happens before the receiver is registered, so the initial state comes from
     * getDataIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDataIntent()
        setupToolbar()

        intConnectReceiver()
    }

    /**
     * Unregisters the receiver that onCreate registered, so it stops receiving broadcasts after
     * the activity is gone.
     */
    override fun onDestroy() {
        unregisterReceiver(connectReceiver)
        super.onDestroy()
    }

    private fun setupToolbar() {
    }

    companion object {
        const val TITLE = "title"

        var LINK_POLICY = "https://policy-host.example/privacy-policy/"
        var LINK_TOS = "https://policy-host.example/privacy-policy/"

        /**
         * Name of the boolean intent extra that getDataIntent reads to choose between the two
         * links.
         */
        var KEY_OPEN_POLICY = "key_open_policy"
    }
}
