/*
 * Lists the downloaded translation models, and tapping a row deletes that language's model.
 * initView attaches the adapter. initData then observes the view model's list, subscribes to the
 * fetch callback and starts the first fetch, so later deletes refresh the list through the same
 * observer.
 */
package com.zendara.voice.translate.ui.manager.fragment

import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseFragment
import com.zendara.voice.translate.databinding.FragmentManagerBinding
import com.zendara.voice.translate.ui.manager.adapter.LanguageDownloadedAdapter
import com.zendara.voice.translate.ui.manager.viewmodel.ManagerViewModel

class ManagerFragment : BaseFragment<FragmentManagerBinding, ManagerViewModel>() {
    /**
     * Created once per fragment instance and reused whenever the view is rebuilt.
     */
    private val adapter by lazy {
        LanguageDownloadedAdapter {
            viewModel.deleteLanguage(it.code)
        }
    }

    override fun getLayoutRes() = R.layout.fragment_manager

    override fun viewModelClass() = ManagerViewModel::class.java
    override fun handleBackPress() {
        super.handleBackPress()
        onBack()
    }

    override fun initData() {
        viewModel.languageDownloaded.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        // The list fills from the model manager; a delete fetches again through the same callback.
        viewModel.subscribeCallbackFetch()
        viewModel.fetchDownloadedModels()
    }

    override fun initView() {
        binding.rvLanguage.adapter = adapter
    }

}
