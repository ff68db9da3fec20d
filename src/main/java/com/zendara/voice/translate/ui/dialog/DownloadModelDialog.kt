/*
 * Shows the download state of a source and a target language model and lets the user start a
 * download by tapping a row. setData fills the rows and stores the languages. A tap on a NOT_YET
 * row hands that language to actionDownload, and the caller reports progress back through
 * updateViewDownload or updateViewFollowLanguage. Both update paths end in updateModelItem, which
 * applies one status to the chosen row's views. The close icon runs actionClose before dismissing.
 */
package com.zendara.voice.translate.ui.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseAlertDialog
import com.zendara.voice.translate.databinding.DialogDownloadModelBinding
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.utils.DeviceUtil
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.inVisible
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.textColor
import com.zendara.voice.translate.utils.visible
import com.obroria.designsystem.view.CustomTextView

class DownloadModelDialog(
    context: Context,
    private val actionDownload: (language: Language, isTarget: Boolean) -> Unit,
    private val actionClose: () -> Unit
) : BaseAlertDialog<DialogDownloadModelBinding>(context, R.layout.dialog_download_model) {

    /**
     * Set only when setData sees a non-empty code; the row click handlers read these and do
     * nothing while they are null.
     */
    private var sourceLanguage: Language? = null
    private var targetLanguage: Language? = null

    override fun onDismissDialog() {}

    override fun onShowDialog() {}

    fun setData(sourceLanguage: Language, targetLanguage: Language) {
        // An empty code hides the row with inVisible, and the stored language is left unchanged.
        if (sourceLanguage.code.isEmpty()) {
            binding.layoutSourceModel.inVisible()
        } else {
            binding.layoutSourceModel.visible()
            binding.tvSourceLanguageName.text = sourceLanguage.displayName(context)
            this.sourceLanguage = sourceLanguage
            updateViewFollowLanguage(sourceLanguage.downloadStatus, false)
        }

        if (targetLanguage.code.isEmpty()) {
            binding.layoutTargetModel.inVisible()
        } else {
            binding.layoutTargetModel.visible()
            binding.tvTargetLanguageName.text = targetLanguage.displayName(context)
            this.targetLanguage = targetLanguage
            updateViewFollowLanguage(targetLanguage.downloadStatus, true)
        }
    }

    /**
     * Marks lg as DOWNLOADING in place. When lg is the instance given to setData, the row
     * handlers, which act only on NOT_YET, stop starting further downloads for it.
     */
    fun updateViewDownload(lg: Language, isTarget: Boolean) {
        lg.downloadStatus = Language.DownloadStatus.DOWNLOADING
        updateViewFollowLanguage(lg.downloadStatus, isTarget)
    }

    /**
     * Maps a status to the row's look. NOT_YET gives a selected row with the download icon and
     * download text. DOWNLOADING gives a selected row with the progress bar in place of the icon.
     * DOWNLOADED gives an unselected row with the downloaded icon and text. isTarget picks the
     * target row's views, otherwise the source row's.
     */
    fun updateViewFollowLanguage(statusDownload: Language.DownloadStatus, isTarget: Boolean) {
        var imgResIc = R.drawable.ic_download_primary
        var isSelected = false
        var isDownload = false

        var text = context.getString(R.string.download)

        when (statusDownload) {
            Language.DownloadStatus.NOT_YET -> {
                isSelected = true
            }

            Language.DownloadStatus.DOWNLOADING -> {
                isSelected = true
                isDownload = true
                text = context.getString(R.string.downloading)

            }

            Language.DownloadStatus.DOWNLOADED -> {
                text = context.getString(R.string.downloaded)
                imgResIc = R.drawable.ic_downloaded
            }
        }

        if (isTarget) {
            updateModelItem(
                isSelected,
                isDownload,
                imgResIc,
                text,
                binding.layoutTargetModel,
                binding.tvSateTargetModel,
                binding.progressBarDownloadTargetModel,
                binding.ivDownloadTargetModel
            )
        }else{

            updateModelItem(
                isSelected,
                isDownload,
                imgResIc,
                text,
                binding.layoutSourceModel,
                binding.tvSateSourceModel,
                binding.progressBarDownloadSourceModel,
                binding.ivDownloadSourceModel
            )
        }
    }


    companion object {
        /**
         * Kept in the companion, so it touches only the views passed in. The state text is primary
         * when selected and dark_2 otherwise, and the icon resource is applied only when not
         * downloading.
         */
        private fun updateModelItem(
            isSelected: Boolean,
            isDownloading: Boolean,
            downloadResRes: Int,
            textState: String,
            layout: LinearLayout,
            tvState: CustomTextView,
            progressBar: ProgressBar,
            ivDownloadModel: AppCompatImageView
        ) {
            layout.isSelected = isSelected
            tvState.text = textState
            tvState.textColor(if (isSelected) com.obroria.designsystem.R.color.primary else com.obroria.designsystem.R.color.dark_2)
            if (isDownloading) {
                progressBar.visible()
                ivDownloadModel.gone()
            } else {
                progressBar.gone()
                ivDownloadModel.visible()
                ivDownloadModel.setImageResource(downloadResRes)
            }
        }
    }

    init {
        binding.apply {
            ivCloseDialogDownloadModel.onClick {
                actionClose.invoke()
                dismiss()
            }

            layoutSourceModel.onClick {
                // Acts only when a source language was stored and its status is NOT_YET. Without a
                // connection, the dialog is dismissed first, and actionDownload is still called
                // with isTarget false.
                sourceLanguage?.let { sourceLanguage ->
                    if (sourceLanguage.downloadStatus == Language.DownloadStatus.NOT_YET){
                        if (!DeviceUtil.isConnected(context)){
                            dismiss()
                        }
                        actionDownload.invoke(sourceLanguage, false)
                    }
                }
            }

            layoutTargetModel.onClick {
                // Same as the source row, with isTarget true.
                targetLanguage?.let { targetLanguage ->
                    if (targetLanguage.downloadStatus == Language.DownloadStatus.NOT_YET){
                        if (!DeviceUtil.isConnected(context)){
                            dismiss()
                        }
                        actionDownload.invoke(targetLanguage, true)
                    }
                }
            }
        }
    }
}
