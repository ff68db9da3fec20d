/*
 * Shows the phrases of one category, with loading deferred until the enter animation ends and
 * driven by the language codes and category id from the fragment arguments. The view model's
 * itemPhrases LiveData fills the adapter and toggles the empty view, while typing in the search
 * box bypasses that LiveData and pushes getDataSearch results straight into the same adapter. A
 * MotionLayout toolbar switches between the title and search states, and focus and keyboard follow
 * it. Speech goes through one injected TextToSpeech, and each new phrase stops the previous one
 * first.
 */
package com.zendara.voice.translate.ui.phrasebook.fragment

import android.annotation.SuppressLint
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Observer
import androidx.media3.common.util.UnstableApi
import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.AdsUtils
import com.zendara.voice.translate.ads.banner.BannerAdView
import com.zendara.voice.translate.base.BaseFragment
import com.zendara.voice.translate.databinding.FragmentPhrasebookDetailBinding
import com.zendara.voice.translate.ui.phrasebook.adapter.PhraseBookDetailAdapter
import com.zendara.voice.translate.ui.phrasebook.viewmodel.PhrasebookDetailViewModel
import com.zendara.voice.translate.utils.DeviceUtil
import com.zendara.voice.translate.utils.UtilsTTS
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.show
import com.zendara.voice.translate.utils.visible
import org.koin.java.KoinJavaComponent

class PhrasebookDetailFragment : BaseFragment<FragmentPhrasebookDetailBinding,PhrasebookDetailViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_phrasebook_detail
    }

    override fun viewModelClass(): Class<PhrasebookDetailViewModel> {
        return PhrasebookDetailViewModel::class.java
    }

    /**
     * Resolved from Koin on first use; stopSpeak and textToSpeed both use this one instance.
     */
    private val textToSpeech : TextToSpeech by KoinJavaComponent.inject(TextToSpeech::class.java)

    /**
     * Row clicks (favorite, copy, share, speak) go to PhraseClickHandler. The stop callback ends
     * any speech that is still playing.
     */
    internal val adapter : PhraseBookDetailAdapter by lazy {
        PhraseBookDetailAdapter(PhraseClickHandler(this)).also {
            it.stopSpeak = SpeakStopCallback(this)
        }
    }

    override fun initData() {
        // Each emission hides the loading view shown in animationEnd and replaces the whole list,
        // so it also overwrites any search results on screen.
        viewModel.itemPhrases.observe(viewLifecycleOwner, Observer {
            binding.viewLoading.gone()
            showViewNoData(it.isEmpty())
            adapter.setData(it)
        })
    }

    override fun initView() {
        // The title comes from the category name set by CategorySelectedHandler; without it the
        // toolbar keeps its layout text.
        arguments?.getString("key_name_category_phrasebook")?.let {
            binding.tvTitleToolbar.text = it

        }

        setupClick()

        binding.rvPhrases.adapter = adapter

        // Only completion matters here: ending at R.id.start clears search focus, and any other
        // end state requests it, which shows the keyboard through the focus listener in
        // setupSearchView.
        binding.viewToolbarPhrasebookDetail.addTransitionListener(object : MotionLayout.TransitionListener{
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {

            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {

            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (currentId == R.id.start) {
                    binding.edtSearchPhrase.clearFocus()
                } else {
                    binding.edtSearchPhrase.requestFocus()
                }

            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {

            }


        })

        setupSearchView()
    }

    @SuppressLint("SetTextI18n")
    private fun setupClick() {
        binding.run {
            ivBackToolbarPhrasebookDetail.onClick {
                handleBackPress()
            }

            ivSearchToolbar.onClick {
                showViewSearch(true)
            }

            ivBackSearchView.onClick {
                showViewSearch(false)
            }

            // Emptying the text fires onTextChanged, which hides this button and reruns the search
            // with an empty query.
            ivClearSearchView.onClick {
                edtSearchPhrase.setText("")
            }



        }
    }

    private fun setupSearchView() {
        binding.run {
            edtSearchPhrase.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Each change reruns the search on the full text, so results never depend on
                // earlier keystrokes; the clear icon is shown only while the text is non-empty.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        ivClearSearchView.show(s.isNotEmpty())
                        val dataSearch = viewModel.getDataSearch(s.toString())
                        showViewNoData(dataSearch.isEmpty())
                        adapter.setData(dataSearch)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            // Gaining focus opens the keyboard, but losing focus does not close it here; only the
            // Done action below hides it.
            edtSearchPhrase.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    DeviceUtil.showKeyBoard(edtSearchPhrase.context, v)
                }
            }

            edtSearchPhrase.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    v: TextView?,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    // Only Done is consumed; returning false for other actions leaves them to the
                    // default handling.
                    return if (actionId == EditorInfo.IME_ACTION_DONE) {
                        DeviceUtil.hideKeyboard(edtSearchPhrase.context, edtSearchPhrase)
                        return true
                    } else {
                        false
                    }
                }
            })
        }
    }

    /**
     * Keeps exactly one of the empty-state view and the list visible.
     */
    private fun showViewNoData(isShow: Boolean) {
        if (isShow) {
            binding.viewNoDataPhrase.visible()
            binding.rvPhrases.gone()
        } else {
            binding.viewNoDataPhrase.gone()
            binding.rvPhrases.visible()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showViewSearch(isShow: Boolean) {
        if (isShow) {
            binding.viewToolbarPhrasebookDetail.transitionToEnd()
        } else {
            // The text is cleared before collapsing, so leaving search reruns the search with an
            // empty query through onTextChanged.
            binding.edtSearchPhrase.setText("")
            binding.viewToolbarPhrasebookDetail.transitionToStart()

        }

    }

    /**
     * Any value other than View.VISIBLE counts as hiding: the zoom-out starts and the view becomes
     * INVISIBLE, so it keeps its layout space.
     */
    private fun startAnim(visibility: Int, view: View) {
        if (visibility == View.VISIBLE) {
            val animIn: Animation =
                AnimationUtils.loadAnimation(context, R.anim.anim_zoom_in)
            view.visibility = View.VISIBLE
            view.startAnimation(animIn)
        } else {
            view.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.anim_zoom_out
                )
            )
            view.visibility = View.INVISIBLE
        }
    }

    @OptIn(UnstableApi::class)
    internal fun stopSpeak() {
        UtilsTTS.stopSpeech(textToSpeech)
    }

    @OptIn(UnstableApi::class)
    internal fun textToSpeed(text : String) {
        // Nothing happens when the target code is empty or the fragment has no activity.
        if (viewModel.targetCode.isNotEmpty()) {
            activity?.let {
                // Stopping comes before the blank check, so a blank phrase still stops whatever is
                // playing.
                UtilsTTS.stopSpeech(textToSpeech)
                if (text.isEmpty() || text.isBlank()) return

                // Marked not done before speaking; SpeakDoneRunnable with -1 is what resets it
                // once speech reports 100.
                adapter.isSpeechDone = false

                // The callback may not arrive on the main thread, so the adapter update is posted
                // to it. Only a value of 100 marks speech as done and resets the speaking row.
                UtilsTTS.textToSpeed(it,textToSpeech,text,viewModel.targetCode) {speechDone ->
                    if (speechDone == 100) it.runOnUiThread(SpeakDoneRunnable(this, -1))
                }
            }
        }


    }




    /**
     * Loading starts only on the entering animation, not in initView. If arguments is null the id
     * becomes -1, but if the key is merely absent getInt returns 0.
     */
    override fun animationEnd(transit: Int, enter: Boolean, nextAnim: Int) {
        super.animationEnd(transit, enter, nextAnim)
        if (enter) {
            val codeOrigin = arguments?.getString("key_language_code_origin_phrasebook") ?: ""
            val codeTarget = arguments?.getString("key_language_code_target_phrasebook") ?: ""
            val idCategory = arguments?.getInt("key_id_category_phrasebook") ?: -1


            // Stays visible until the first itemPhrases emission hides it in initData.
            binding.viewLoading.visible()
            viewModel.loadData(idCategory,codeOrigin,codeTarget)
        }


    }

    override fun getBannerAds(): BannerAdView? {
        return binding.bannerPhrase
    }

    /**
     * Back while the search view is visible only closes search. Otherwise the interstitial flow
     * runs first, and leaving happens only in its completion callback, so nothing closes if the
     * fragment has no activity.
     */
    override fun handleBackPress() {
        when(binding.viewSearchPhrase.visibility) {
            View.VISIBLE -> {
                showViewSearch(false)
            }

            else -> {
                activity?.let {
                    AdsUtils.showAdsInter("it_phrase_book_back",it,binding.viewLoadingAds.viewLoading)
                    {
                        super.handleBackPress()
                        onBack()

                    }


                }
            }
        }


    }


}
