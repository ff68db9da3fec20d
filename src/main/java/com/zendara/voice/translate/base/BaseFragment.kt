/*
 * Adds a view model to a data-binding fragment base. initView gets a VM of the class returned by
 * viewModelClass, scoped to the activity when useInstanceViewModel is true, and sends each emitted
 * message to toast.
 */
package com.zendara.voice.translate.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> :
    BaseFragmentNoneVM<V>() {
    /**
     * Must be true before initView runs for fragments of one activity to share a single view
     * model.
     */
    open var useInstanceViewModel = false
    lateinit var viewModel: VM


    override fun initView(view: View) {
        super.initView(view)
        // Keeps a view model already set, so a recreated view reuses it instead of fetching
        // another.
        if (!::viewModel.isInitialized) {
            viewModel =
                ViewModelProvider(if (useInstanceViewModel) requireActivity() else this)[viewModelClass()]
        }
        viewModel.logOut.observe(viewLifecycleOwner) {
        }

        viewModel.message.observe(viewLifecycleOwner) {
            toast(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    fun viewModelInitialized(): Boolean = ::viewModel.isInitialized
    abstract fun viewModelClass(): Class<VM>
}
