/*
 * Adds a view model to the data-binding base activity: initView gets an instance of the class that
 * viewModelClass names from ViewModelProvider, so a subclass that overrides initView must call
 * super before it uses viewModel.
 */
package com.zendara.voice.translate.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> :
    BaseActivityNoneVM<V>() {
    lateinit var viewModel: VM
    open var useInstanceViewModel = false

    abstract fun viewModelClass(): Class<VM>

    override fun initView() {
        viewModel = ViewModelProvider(this)[viewModelClass()]
    }
}
