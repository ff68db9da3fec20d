/*
 * Shows CrossExchange entries in a RecyclerView. setData replaces the backing list and redraws
 * every row, onCreateViewHolder inflates one item binding per row, and onBindViewHolder passes
 * each entry to the holder's bin. bin loads the images with Glide, fills the texts and
 * call-to-action styling, and sends row clicks to onClick.
 */
package com.lib.crossexchange.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.crossexchange.R
import com.example.crossexchange.databinding.ItemCrossExchangeBinding
import com.lib.crossexchange.model.CrossExchange

class CrossExchangeAdapter(
    private val onClick: ((CrossExchange) -> Unit)
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder; changes made outside setData are not shown until
     * the adapter is notified.
     */
    var crossExchanges: ArrayList<CrossExchange> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<CrossExchange>) {
        crossExchanges.clear()
        crossExchanges.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = crossExchanges.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CrossExchangeViewHolder).bin(
            crossExchanges[position],
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCrossExchangeBinding.inflate(LayoutInflater.from(parent.context))
        return CrossExchangeViewHolder(binding)
    }

    inner class CrossExchangeViewHolder(
        private val binding: ItemCrossExchangeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun setImageURl(imageview: ImageView, url: String) {
            Glide.with(imageview)
                .load(url)
                .into(imageview)
        }

        @SuppressLint("SetTextI18n")
        fun bin(data: CrossExchange, position: Int) {
            // Set on every bind, so a recycled row reports the entry it now shows.
            binding.root.setOnClickListener { onClick(data) }

            // Both images share these options: center-cropped, with the same demo drawable while
            // loading and on failure.
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.cross_exchange_img_demo_list)
                .error(R.drawable.cross_exchange_img_demo_list)

            Glide.with(binding.ivItemBanner)
                .load(data.banner)
                .apply(options)
                .into(binding.ivItemBanner)

            Glide.with(binding.ivIconApp)
                .load(data.icon)
                .apply(options)
                .into(binding.ivIconApp)

            binding.tvAppName.text = data.name
            binding.tvDesApp.text = data.des
            data.textCta?.let {
                binding.tvOpen.text = it
            }
            // The colour string must be one Color.parseColor accepts, such as "#FF6600", or it
            // throws IllegalArgumentException.
            data.colorCta?.let {
                binding.tvOpen.setTextColor(Color.parseColor(it))
            }

            data.backgroundCta?.let {
                binding.viewTextOpen.setCardBackgroundColor(Color.parseColor(it))
            }

            binding.ivNewItem.visibility = if (data.isNew) View.VISIBLE else View.GONE

        }
    }
}
