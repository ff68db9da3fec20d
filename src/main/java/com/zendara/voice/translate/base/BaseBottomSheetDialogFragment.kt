/*
 * Base class for bottom-sheet dialogs. It inflates the data-binding layout named by layoutRes,
 * then calls initView and then initData once the view exists. Subclasses get the binding, a lazily
 * injected AppPreference, and helpers to show child dialogs, navigate through the Navigation
 * component and post fragment results on the activity's fragment manager.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.java.KoinJavaComponent

abstract class BaseBottomSheetDialogFragment<V : ViewDataBinding> : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V
    val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)

    abstract val layoutRes: Int
    abstract fun initView()
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseBottomSheetDialog)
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
        initView()
        initData()
    }

    /**
     * A null fragment makes this do nothing. The default tag is the fragment's simple class name,
     * so two dialogs of one class share a tag.
     */
    fun <T : AppCompatDialogFragment> openDialogFragment(
        fragment: T?,
        bundle: Bundle? = null,
        tag: String? = fragment?.javaClass?.simpleName,
    ) {
        fragment?.arguments = bundle
        fragment?.show(childFragmentManager, tag)
    }

    fun replaceFragment(@IdRes id: Int, bundle: Bundle? = null, inclusive: Boolean = false) {
        findNavController().navigate(id, bundle,
            NavOptions.Builder().also {
                // With inclusive, the current destination is popped before navigating, so Back
                // skips it; -1 is passed when there is no current destination.
                if (inclusive) it.setPopUpTo(findNavController().currentDestination?.id ?: -1,
                    true)
            }.build())
    }

    fun setFragmentResult(
        key: String,
        bundle: Bundle = Bundle(),
    ) {
        // The listener must be registered on the activity's fragment manager under the same key.
        // An empty Bundle is sent by default.
        requireActivity().supportFragmentManager.setFragmentResult(key, bundle)
    }
}
