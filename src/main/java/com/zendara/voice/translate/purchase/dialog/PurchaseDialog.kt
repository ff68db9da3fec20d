/*
 * Inflates DialogPurchaseBinding as the dialog's content. The Continue button's click goes to a
 * ComponentClickListener built with this dialog and id 1, while the static onClick dismisses
 * whatever dialog it is given and ignores the view.
 */
package com.zendara.voice.translate.purchase.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zendara.voice.translate.databinding.DialogPurchaseBinding
import com.zendara.voice.translate.floating.service.ComponentClickListener

/**
 * Tells the user the purchase went through; Continue closes it.
 */
class PurchaseDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the view to the DialogFragment.
        val binding = DialogPurchaseBinding.inflate(inflater, container, false)
        binding.tvContinue.setOnClickListener(ComponentClickListener(this, 1))
        return binding.root
    }

    companion object {
        @JvmStatic
        fun onClick(dialog: PurchaseDialog, view: View) {
            dialog.dismiss()
        }
    }
}
