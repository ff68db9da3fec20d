/*
 * Base of the cross-exchange tabs. onCreateView inflates, through data binding, the layout the
 * subclass names in onLayout, and onViewCreated then sets the lifecycle owner and calls
 * setupListener before initView. Subclasses share one adapter whose click callback is openApp.
 * openApp starts the app's launch intent when the package manager has one, otherwise a market
 * link, and falls back to the web store page when that cannot start.
 */
package com.lib.crossexchange.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.adapter.CrossExchangeAdapter
import com.lib.crossexchange.model.CrossExchange

/**
 * A tab of CrossExchangeActivity. A tapped app opens when installed, else its store page.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    /**
     * Only set in onCreateView; reading it before then throws.
     */
    lateinit var binding: B

    val crossExchangeActivity: CrossExchangeActivity?
        get() = activity as? CrossExchangeActivity

    val crossExchangeAdapter: CrossExchangeAdapter by lazy { CrossExchangeAdapter(::openApp) }

    abstract fun onLayout(): Int

    abstract fun setupListener()

    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, onLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setupListener()
        initView()
    }

    private fun openApp(app: CrossExchange) {
        // A fragment detached from its activity has no context, so the tap is dropped.
        val context = context ?: return
        val launch = context.packageManager.getLaunchIntentForPackage(app.packageName)
        try {
            startActivity(launch ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}")))
        } catch (e: Exception) {
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
                )
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
}
