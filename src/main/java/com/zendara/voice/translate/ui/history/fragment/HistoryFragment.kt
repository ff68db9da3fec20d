/*
 * Shows the saved translation history with search and a multi-select delete mode. History is
 * requested when the fragment's transition animation ends. The observer then fills the adapter and
 * keeps a full copy in the view model's dataStore, and the search box filters that copy back into
 * the adapter. The historiesSelected list is shared by the adapter's selection callback, the
 * select-all button and the confirm dialog. The view model deletes whatever that list holds, with
 * HistoryDeleteCallback handling the result.
 */
package com.zendara.voice.translate.ui.history.fragment

import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.banner.BannerAdView
import com.zendara.voice.translate.base.BaseFragment
import com.zendara.voice.translate.core.Cpc
import com.zendara.voice.translate.core.MTCore
import com.zendara.voice.translate.databinding.FragmentHistoryBinding
import com.zendara.voice.translate.room.entity.app.History
import com.zendara.voice.translate.ui.history.adapter.HistoryAdapter
import com.zendara.voice.translate.ui.history.dialog.ConfirmDeleteHistory
import com.zendara.voice.translate.ui.history.viewmodel.HistoryViewModel
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.show
import com.zendara.voice.translate.utils.textNormal

internal class HistoryFragment :
    BaseFragment<FragmentHistoryBinding, HistoryViewModel>() {

    /**
     * Created on first use and reused for later delete requests.
     */
    private var dialogConfirmDelete: ConfirmDeleteHistory? = null


    /**
     * Holds the items checked in selection mode. The confirm dialog's action reads this same list
     * when deletion runs.
     */
    internal val historiesSelected: ArrayList<History> by lazy {
        arrayListOf()

    }

    /**
     * Built lazily so the selection callback can refer back to historiesSelected and to the
     * adapter itself.
     */
    internal val historyAdapter: HistoryAdapter by lazy {
        HistoryAdapter(OpenHistoryAction(this),
            { item, isSelected ->
                if (isSelected) {
                    item.isSelected = true
                    historiesSelected.add(item)

                } else {

                    historiesSelected.remove(item)

                }

                // The label reads "clear all" only when the selected count equals the adapter's
                // current item count, for example 3 of 3.
                updateTextSelectAll(if (historiesSelected.size != historyAdapter.data.size) false else true)
                setAlphaTvDelete()
            }).apply {
            onClickFavorite = {
                viewModel.updateFavorite(it)
            }
        }
    }


    /**
     * While selecting, back leaves selection mode instead of navigating away.
     */
    override fun handleBackPress() {
        if (historyAdapter.isSelectedMode)
            changeMode()
        else onBack()
    }



    override fun getLayoutRes(): Int = R.layout.fragment_history

    override fun initData() {
        viewModel.history.observe(viewLifecycleOwner) {
            historyAdapter.replaceAll(it)
            binding.viewLoading.gone()
            // Caches the full unfiltered list, which the search box filters from.
            viewModel.dataStore.apply {
                clear()
                addAll(it.toMutableList())
            }

            showViewNoData(it.isEmpty())
            binding.rcvHistory.show(!it.isEmpty())
        }

        viewModel.error.observe(
            viewLifecycleOwner
        ) {
            // Only a non-empty error message switches to the empty-state view and hides the
            // loading indicator.
            if (it.isNotEmpty()) {
                showViewNoData(true)
                binding.viewLoading.gone()
            }
        }
    }

    override fun initView() {
        setupSearchView()
        setupRecyclerView()
        binding.apply {
            ivBackToolbarHistory.onClick {
                onBack()
            }

            ivDeleteHistory.onClick {
                changeMode()
            }

            tvSelectAll.onClick {

                // Acts as a toggle. If every item is already selected it clears the selection,
                // otherwise it replaces the selection with all adapter items.
                if (historiesSelected.size == historyAdapter.data.size) {
                    historiesSelected.clear()
                    updateTextSelectAll(false)
                } else {
                    historiesSelected.clear()
                    historiesSelected.addAll(historyAdapter.data)
                    updateTextSelectAll(true)
                }

                // Syncs each item's own flag with the list, then refreshes every row with a
                // payload instead of a full rebind.
                historyAdapter.data.forEach { item ->
                    item.isSelected = historiesSelected.contains(item)
                }
                setAlphaTvDelete()
                historyAdapter.notifyItemRangeChanged(
                    0,
                    historyAdapter.itemCount,
                    "item_selection_payload_3"
                )

            }

            tvCancel.onClick {
                historiesSelected.clear()
                updateTextSelectAll(false)
                changeMode()
                setAlphaTvDelete()

            }
            tvDeleteHistory.onClick {
                showDialogConfirm()
            }
        }

    }

    private fun changeMode() {
        // The adapter is still in selection mode here, so the selection is cleared only when
        // leaving that mode.
        if (historyAdapter.isSelectedMode) {
            historiesSelected.clear()
        }

        historyAdapter.changeMode()
        updateViewFollowMode()
    }

    private fun setAlphaTvDelete() {
        // The delete text is dimmed and disabled only when nothing is selected and both
        // MTCore.isn() and Cpc.kp() return true. In every other case it is fully enabled.
        if (historiesSelected.isEmpty() && MTCore.isn() && Cpc.kp()) {
            binding.tvDeleteHistory.alpha = 0.5f
            binding.tvDeleteHistory.isEnabled = false
        } else {
            binding.tvDeleteHistory.alpha = 1f
            binding.tvDeleteHistory.isEnabled = true
        }
    }

    private fun setupRecyclerView() {
        // Assigns the adapter only when the list has none, so an existing attachment is not
        // replaced.
        if (binding.rcvHistory.adapter == null) binding.rcvHistory.adapter = historyAdapter
    }

    private fun setupSearchView() {

        binding.edtSearchHistory.setActionTextChange { query ->
            val items = arrayListOf<History>()

            // Matches by substring after passing both the stored text and the query through
            // textNormal, so the comparison follows that normalization.
            viewModel.dataStore.forEach { history ->
                if (history.textResource.textNormal().contains(query.toString().textNormal())) {
                    items.add(history)
                }

            }
            showViewNoData(items.isEmpty())
            binding.rcvHistory.show(!items.isEmpty())
            historyAdapter.replaceAll(items)
        }
    }


    private fun showDialogConfirm() {
        // If the activity is null on the first call, no dialog is created and nothing is shown.
        if (dialogConfirmDelete == null) {
            activity?.let {
                dialogConfirmDelete =
                    ConfirmDeleteHistory(it) {
                        viewModel.deleteHistory(
                            historiesSelected,
                            HistoryDeleteCallback(this)
                        )
                    }
            }
        }

        dialogConfirmDelete?.show()
    }



    internal fun showViewNoData(isShow: Boolean) {

        binding.layoutNoDataHistory.show(isShow)
        binding.ivDeleteHistory.show(!isShow)



    }

    private fun String.toOrigin(): String {
        return trim().lowercase()
    }

    private fun updateTextSelectAll(isSelectedAll: Boolean) {
        binding.tvSelectAll.text = (if (isSelectedAll) {
            binding.tvSelectAll.context.getString(R.string.clear_all)
        } else binding.tvSelectAll.context.getString(R.string.select_all))
    }

    internal fun updateViewFollowMode() {
        // The delete, select-all and cancel controls appear only in selection mode. The back arrow
        // appears only outside it.
        binding.tvDeleteHistory.show(historyAdapter.isSelectedMode)

        binding.tvSelectAll.show(historyAdapter.isSelectedMode)

        binding.tvCancel.show(historyAdapter.isSelectedMode)

        binding.ivBackToolbarHistory.show(!historyAdapter.isSelectedMode)

        // The delete icon also stays hidden when the adapter holds no items.
        binding.ivDeleteHistory.show(!historyAdapter.isSelectedMode && !historyAdapter.data.isEmpty())

    }

    override fun viewModelClass(): Class<HistoryViewModel> = HistoryViewModel::class.java

    override fun getBannerAds(): BannerAdView? {
        return binding.bannerHistory
    }

    override fun animationEnd(transit: Int, enter: Boolean, nextAnim: Int) {
        super.animationEnd(transit, enter, nextAnim)
        // Runs on every animationEnd call, so loading starts only after the transition finishes.
        viewModel.getHistory()
    }

}
