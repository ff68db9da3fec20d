/*
 * Runs the app's main screen: a four-page ViewPager2 driven by a bottom navigation bar, a banner
 * ad that hides for VIP users or after a purchase, and an exit flow on back press. initView
 * registers this fragment as an observer on MainActivity and on billing state, may open the
 * purchase dialog, preloads the exit native ad and then builds the pager; onDestroy removes both
 * observers. A tab change runs from the bottom bar listener to checkAndShowAds, then through the
 * interstitial ad callback, into switchTab, which uses oldPosition to pick the slide direction.
 */
package com.zendara.voice.translate.ui.main

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.AdsUtils
import com.zendara.voice.translate.ads.banner.BannerAdView
import com.zendara.voice.translate.ads.exitapp.ExitAdDialog
import com.zendara.voice.translate.base.BaseFragmentNoneVM
import com.zendara.voice.translate.callback.MainCallBack
import com.zendara.voice.translate.databinding.FragmentMainBinding
import com.zendara.voice.translate.purchase.BillingApplication
import com.zendara.voice.translate.purchase.dialog.PurchaseDialog
import com.zendara.voice.translate.purchase.listener.BillingStateListener
import com.zendara.voice.translate.ui.conversation.fragment.ConversationFragment
import com.zendara.voice.translate.ui.phrasebook.fragment.PhraseBookCategoryFragment
import com.zendara.voice.translate.ui.settings.SettingsFragment
import com.zendara.voice.translate.ui.translatorhome.TranslatorHomeFragment
import com.zendara.voice.translate.utils.Const
import com.zendara.voice.translate.utils.LogUtil
import com.zendara.voice.translate.utils.Utils
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.show

class MainFragment : BaseFragmentNoneVM<FragmentMainBinding>(), MainCallBack, BillingStateListener {

    private val pagerAdapter by lazy { MainPagerAdapter() }

    /**
     * Index of the last tab shown, compared with the new index to choose the animation direction;
     * it starts at 0 to match the first page.
     */
    private var oldPosition = 0

    /**
     * Kept so onDestroy can remove the same observer that initView added.
     */
    private var mainActivity: MainActivity? = null

    private var billingApplication: BillingApplication? = null
    /**
     * Created only when the exit ad may be shown and no dialog exists yet, so the native ad is
     * loaded once per fragment instance.
     */
    private var exitAdDialog: ExitAdDialog? = null


    /**
     * Does nothing when the fragment has no activity or the tab is already current; otherwise
     * switchTab runs only inside the callback given to showAdsInter.
     */
    private fun checkAndShowAds(position: Int) {
        activity?.let {
            if (binding.viewPager.currentItem != position) {
                AdsUtils.showAdsInter("it_home", it, binding.viewLoadingAds.viewLoading) {
                    switchTab(position)
                }
            }
        }
    }

    private fun initViewPager() {
        // Drop fragments restored by the child fragment manager before rebuilding the pager
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        for (f in fm.fragments) {
            ft.detach(f)
            ft.remove(f)
        }
        // commit() schedules the removal rather than running it at once.
        ft.commit()


        // The order of these calls fixes the page indices 0 to 3 that the menu ids are mapped to
        // below.
        pagerAdapter.addFragment(TranslatorHomeFragment())
        pagerAdapter.addFragment(ConversationFragment())
        pagerAdapter.addFragment(PhraseBookCategoryFragment())
        pagerAdapter.addFragment(SettingsFragment())


        // Swiping is off, so pages change only through the bottom bar and its ad check.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
        // With saving disabled the pager does not restore its own state, and a limit of 3 keeps
        // all four pages alive.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.offscreenPageLimit = 3
        binding.bottomView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.menuItemConversation -> {
                    checkAndShowAds(1)
                }

                R.id.menuItemPhrasebook -> {
                    checkAndShowAds(2)
                }

                R.id.menuItemSettings -> {
                    checkAndShowAds(3)
                }

                R.id.menuItemTranslation -> {
                    checkAndShowAds(0)
                }

            }
            // Returning true marks the item as selected right away, even though the page change
            // waits for the ad callback.
            return@setOnItemSelectedListener true
        }
    }

    private fun switchTab(position: Int) {
        if (binding.viewPager.currentItem == position) return
        binding.viewPager.setCurrentItem(position, false)

        val fragments = pagerAdapter.fragments
        // Indexes the list directly, so position must be within 0 to 3.
        val currentFragment = if (fragments.isNotEmpty()) fragments[position] else null


        if (currentFragment != null && currentFragment is BaseFragmentNoneVM<*>) {
            // Moving from tab 1 to 3 gives RIGHT_TO_LEFT_IN, and moving from 3 to 0 gives
            // LEFT_TO_RIGHT_IN.
            if (position > oldPosition) {
                currentFragment.startAnimationSwitchTab(Const.Direction.RIGHT_TO_LEFT_IN)
            } else {
                currentFragment.startAnimationSwitchTab(Const.Direction.LEFT_TO_RIGHT_IN)
            }
        }

        oldPosition = position


    }

    override fun animationEnd(transit: Int, enter: Boolean, nextAnim: Int) {
        // When the counter reaches 3, the rate dialog is shown and the counter resets to 0.
        if (appPreference.countShowDialogRate >= 3) {
            showDialogRate()
            appPreference.countShowDialogRate = 0
        }
        super.animationEnd(transit, enter, nextAnim)
    }

    override fun getBannerAds(): BannerAdView? {
        return binding.bannerMain
    }

    override fun handleBackPress() {
        // On the first tab, back press shows the exit message unless the exit dialog reports that
        // it is showing exit ads, in which case it only logs. On other tabs, selecting the
        // translation item goes through the listener, so the return to tab 0 also passes the ad
        // check.
        if (binding.viewPager.currentItem == 0) {
            activity?.let { act ->
                if (AdsUtils.canShowAds(act, "nt_exit")) {
                    if (exitAdDialog != null && exitAdDialog?.isShowExitAds() == true) {
                        LogUtil.t(exitAdDialog?.isShowExitAds().toString())
                    } else {
                        showMessageBackPress(act)
                    }
                } else {
                    showMessageBackPress(act)
                }
            }
        } else {
            binding.bottomView.selectedItemId = R.id.menuItemTranslation
        }
    }

    override fun initView() {

        activity?.let { act ->

            if (act is MainActivity) {
                mainActivity = act
                act.addObserve(this)
            }

            billingApplication = BillingApplication.get(act)

            billingApplication?.let {
                it.subscribeBillingStateObserve(this)
                // The flag is cleared before the dialog is shown, so the dialog appears only once
                // for each time the flag is set.
                if (it.isShowPurchaseDialog) {
                    it.isShowPurchaseDialog = false
                    val purchaseDialog = PurchaseDialog()
                    purchaseDialog.show(act.supportFragmentManager, "PurchaseDialogHome")
                }
            }
        }
        activity?.let {
            if (AdsUtils.canShowAds(it, "nt_exit") && exitAdDialog == null) {
                exitAdDialog = ExitAdDialog(it)
                exitAdDialog?.loadNativeExit()
            }
        }
        // A null tint list keeps the icons' own colours.
        binding.bottomView.itemIconTintList = null

        initViewPager()

    }

    override fun navigateCamera() {
        super.navigateCamera()
        val bundle = bundleOf("key_switch_from_floating" to true)
        replaceFragment(R.id.previewCameraFragment, bundle)
    }

    override fun navigateConversion() {
        super.navigateConversion()
        binding.bottomView.selectedItemId = R.id.menuItemConversation
    }

    override fun navigateQuickTranslate() {
        super.navigateQuickTranslate()
        replaceFragment(R.id.quickTranslateFragment)
    }

    override fun navigateTranslate(
        textSource: String,
        textTarget: String?,
        sourceCode: String?,
        targetCode: String?
    ) {
        // Only textSource is passed to the destination; the target text and language codes go to
        // the super call alone.
        replaceFragment(
            R.id.translateFragment,
            bundleOf("value_input_text" to textSource, "key_is_translate" to true)
        )
        super.navigateTranslate(textSource, textTarget, sourceCode, targetCode)
    }

    override fun onDestroy() {
        mainActivity?.removeObserve(this)
        billingApplication?.unsubscribeBillingStateObserve(this)
        super.onDestroy()
    }

    override fun onPurchaseSuccess() {
        // The banner is hidden on the UI thread, because view changes have to happen there.
        activity?.runOnUiThread {
            binding.bannerMain.gone()
        }
    }

    override fun onResume() {
        super.onResume()

        // VIP users never see the banner; other users see it only once it has loaded.
        if (Utils.isVip()) {
            binding.bannerMain.gone()
        } else {
            if (binding.bannerMain.isLoaded())
                binding.bannerMain.show(Utils.isVip().not())
        }
    }

    override fun translateFloating(
        textSource: String,
        textTarget: String?,
        sourceCode: String?,
        targetCode: String?
    ) {
        super.translateFloating(textSource, textTarget, sourceCode, targetCode)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_main
    }

    override fun initData() {

    }

    /**
     * Returns fragment instances built ahead of time instead of creating new ones in
     * createFragment, and indexes them by page position.
     */
    inner class MainPagerAdapter : FragmentStateAdapter(this@MainFragment) {
        val fragments = ArrayList<Fragment>()

        override fun createFragment(position: Int): Fragment = fragments[position]

        override fun getItemCount(): Int = fragments.size

        fun addFragment(fragment: BaseFragmentNoneVM<*>) {
            // Skips a fragment that is already added, so it cannot enter the pager twice.
            if (fragment.isAdded.not()) fragments.add(fragment)
        }
    }


}
