// Stand-in for the maker's rating dialog (com.bottom.rating, no public artifact): a bottom sheet with five
// stars; submit reports the chosen count to the listener, "not now" only closes it.
package com.bottom.rating

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RateBottomDialog : BottomSheetDialogFragment() {

    interface OnActionClickListener {
        fun onSubmit(numberStarRate: Float)
        fun onNotNow()
    }

    private var listener: OnActionClickListener? = null
    private var closeWhenClickOutside = false

    fun setClickListener(listener: OnActionClickListener) {
        this.listener = listener
    }

    fun enableCloseWhenClickOutside(enable: Boolean): RateBottomDialog {
        closeWhenClickOutside = enable
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(closeWhenClickOutside) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.br_dialog_bottom_rate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)
        val submit = view.findViewById<View>(R.id.tv_submit)
        // Submit waits for at least one star; until then it is dimmed.
        val update = { rating: Float ->
            submit.isEnabled = rating >= 1
            submit.alpha = if (submit.isEnabled) 1f else 0.5f
        }
        update(ratingBar.rating)
        ratingBar.setOnRatingBarChangeListener { _, rating, _ -> update(rating) }
        submit.setOnClickListener {
            dismiss()
            listener?.onSubmit(ratingBar.rating)
        }
        view.findViewById<View>(R.id.tv_not_now).setOnClickListener {
            dismiss()
            listener?.onNotNow()
        }
    }
}
