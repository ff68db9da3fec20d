/*
 * Turns a list of languages into single-line text rows for a language picker popup and reports the
 * tapped language through the onClick passed in. setData replaces the list and can put a detection
 * entry with an empty code first. Each row is a CustomTextView built in code. Binding draws the
 * detection entry in bold and gives the row whose code matches languageSelected the primary color.
 * languageSelected is read at bind time, so changing it shows only after the rows are bound again.
 */
package com.zendara.voice.translate.floating.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.textColor
import com.obroria.designsystem.R
import com.obroria.designsystem.view.CustomTextView

class SelectLanguagePopupAdapter(val onClick: (Language) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(private val textView: CustomTextView) :
        RecyclerView.ViewHolder(textView) {
        fun populateData(position: Int, data: Language) {
            try {
                // A null displayFullName falls back to the language detection label.
                textView.text = data.displayFullName
                    ?: textView.context.getString(com.zendara.voice.translate.R.string.language_detection)

                // An empty code marks the detection entry. Both branches set the font because rows
                // are recycled and would otherwise keep a stale style.
                if (data.code == "") {
                    textView.setFont(CustomTextView.BOLD)
                } else {
                    textView.setFont(CustomTextView.MEDIUM)
                }

                // Codes are compared, not instances, so any Language with the selected code is
                // highlighted. Both branches reset the color for recycled rows.
                if (data.code == languageSelected?.code) {
                    textView.textColor(R.color.primary)
                } else {
                    textView.textColor(R.color.dark_1)
                }
                // The listener is replaced on every bind, so it always reports this row's current
                // data.
                textView.onClick {
                    onClick.invoke(data)
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    private val _data = arrayListOf<Language>()


    private fun getTextViewItem(context: Context): CustomTextView {
        val textViewItem = CustomTextView(context)
        // Dimensions are truncated to whole pixels: px8 sets the vertical padding and px12 sets
        // the horizontal margins.
        val paddingVer = context.resources.getDimension(R.dimen.px8).toInt()
        val paddingHor = context.resources.getDimension(R.dimen.px12).toInt()
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(paddingHor, 0, paddingHor, 0)
            }
        textViewItem.layoutParams = layoutParams
        textViewItem.setPadding(0, paddingVer, 0, paddingVer)
        textViewItem.maxLines = 1
        textViewItem.ellipsize = TextUtils.TruncateAt.END
        textViewItem.includeFontPadding = false
        textViewItem.setFont(CustomTextView.MEDIUM)
        textViewItem.setTextColor(ContextCompat.getColor(context, R.color.dark_1))
        // getDimension already returns pixels, so the size is applied in PX units and is not
        // scaled a second time.
        textViewItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp14))

        return textViewItem
    }

    fun setData(list: List<Language>, isAddDetect: Boolean = false) {
        _data.clear()
        if (isAddDetect) {
            // The detection placeholder goes at index 0, ahead of the given list.
            _data.add(Language(""))
        }
        _data.addAll(list)
        notifyDataSetChanged()
    }

    fun getData(): List<Language> {
        // Returns the backing list itself, so a later setData call changes what the caller holds.
        return _data
    }

    override fun getItemCount(): Int {
        return _data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.populateData(position, getData()[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = getTextViewItem(context)
        return ViewHolder(view)
    }

    var isSource = false
    var languageSelected: Language? = null
}
