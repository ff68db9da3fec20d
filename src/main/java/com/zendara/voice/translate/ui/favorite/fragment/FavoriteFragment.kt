/*
 * Shows saved favorite translations in a list where the user can reopen one in the translate
 * screen, toggle its favorite state, or re-sort it by date or name. Data is requested from the
 * view model after the fragment's transition animation ends. The observers set in initData then
 * swap the loading view for the list or for the no-data view. The list adapter is built lazily,
 * takes its starting sort order from the app preferences, and sends favorite toggles back to the
 * view model.
 */
package com.zendara.voice.translate.ui.favorite.fragment

import androidx.core.os.bundleOf
import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.banner.BannerAdView
import com.zendara.voice.translate.adapter.ItemMenuAdapter
import com.zendara.voice.translate.base.BaseFragment
import com.zendara.voice.translate.core.Cpc
import com.zendara.voice.translate.core.MTCore
import com.zendara.voice.translate.databinding.FragmentFavoriteBinding
import com.zendara.voice.translate.model.ItemMenu
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.ui.favorite.viewmodel.FavoriteViewModel
import com.zendara.voice.translate.ui.history.adapter.HistoryAdapter
import com.zendara.voice.translate.utils.Utils
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.show

class FavoriteFragment : BaseFragment<FragmentFavoriteBinding, FavoriteViewModel>() {
    /**
     * Tapping an item stores its source and target codes as languages in the shared activity view
     * model, then opens the translate fragment with the item under "value_history_object".
     */
    private val adapter by lazy {
        HistoryAdapter(
            onItem = { historyModel ->
                activityViewModel.apply {
                    sourceLanguage = Language(historyModel.codeResource)
                    targetLanguage = Language(historyModel.codeTarget)
                }
                replaceFragment(R.id.translateFragment, bundleOf("value_history_object" to historyModel))

            },
            onItemSelectListener = HistoryFavoriteNoOp
        ).apply {
            sortBy = appPreference.favoriteSortBy
            onClickFavorite = {
                viewModel.updateFavorite(it)
            }
        }
    }

    private var adapterSort: ItemMenuAdapter? = null

    override fun animationEnd(transit: Int, enter: Boolean, nextAnim: Int) {
        super.animationEnd(transit, enter, nextAnim)
        // Runs on every animation end, whatever the direction. The observers in initData receive
        // the result.
        viewModel.loadData()
    }

    override fun getBannerAds(): BannerAdView? {
        return binding.bannerFavourite
    }

    override fun viewModelClass(): Class<FavoriteViewModel> = FavoriteViewModel::class.java
    override fun getLayoutRes(): Int = R.layout.fragment_favorite

    override fun handleBackPress() {
        super.handleBackPress()
        onBack()
    }

    override fun initData() {
        viewModel.apply {
            dataFavorite.observe(viewLifecycleOwner) {
                // An empty list shows the no-data view. The loading view is hidden in both cases.
                binding.viewNoData.show(it.isEmpty())
                binding.viewLoading.gone()
                adapter.replaceAll(it)
            }

            error.observe(viewLifecycleOwner) {
                // Only a non-empty error message hides loading and shows the no-data view. The
                // list keeps whatever it already held.
                if (it.isNotEmpty()) {
                    binding.viewNoData.show(true)
                    binding.viewLoading.gone()
                }
            }
        }
    }

    override fun initView() {
        binding.rvFavorite.adapter = adapter
        binding.ivBackToolbar.onClick {
            handleBackPress()
        }
        // Menu ids go straight to adapter.sort, so choosing "sort by name" calls adapter.sort(1)
        // and "sort by date" calls adapter.sort(2).
        binding.ivSort.onClick { view ->
            val menuAdapter = Utils.showMenuOption(
                view,
                context,
                listOf(
                    ItemMenu(2, R.string.sort_by_date),
                    ItemMenu(1, R.string.sort_by_name)
                ),
                { adapter.sort(it.id) },
                adapter = adapterSort
            )
            // The menu adapter is kept for reuse only while none is cached and both checks pass.
            // Otherwise the next tap passes null again.
            if (adapterSort == null && MTCore.isn() && Cpc.kp()) {
                adapterSort = menuAdapter
            }
        }
    }
}
