/*
 * Follows the same steps as the bottom-sheet base, but for a plain AppCompat dialog: it inflates
 * layoutRes with data binding and calls initView and then initData from onViewCreated. It offers
 * replaceFragment and setFragmentResult, but no helper for opening child dialogs.
 */
package com.zendara.voice.translate.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.zendara.voice.translate.R
import org.koin.java.KoinJavaComponent

abstract class BaseDialogFragment<V : ViewDataBinding> : AppCompatDialogFragment() {
    lateinit var binding: V
    val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)

    abstract val layoutRes: Int
    abstract fun initView()
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL keeps the title area, unlike the bottom-sheet base, while using the same
        // theme resource.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView runs first, so initData can rely on views and listeners that are already set
        // up.
        initView()
        initData()
    }

    fun replaceFragment(@IdRes id: Int, bundle: Bundle? = null, inclusive: Boolean = false) {
        findNavController().navigate(id, bundle,
            NavOptions.Builder().also {
                // Pops the current destination only when inclusive is true.
                if (inclusive) it.setPopUpTo(findNavController().currentDestination?.id ?: -1,
                    true)
            }.build())
    }

    fun setFragmentResult(
        key: String,
        bundle: Bundle = Bundle(),
    ) {
        requireActivity().supportFragmentManager.setFragmentResult(key, bundle)
    }
}
