/*
 * Binds the "resourceFavorite" attribute on an AppCompatImageView, showing ic_favorited when the
 * bound flag is true and ic_favorite when it is false.
 */
package com.zendara.voice.translate.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.zendara.voice.translate.R

@BindingAdapter("resourceFavorite")
fun setResourceFavorite(imageView: AppCompatImageView, isFavorite: Boolean) {
    if (isFavorite) {
        imageView.setImageResource(R.drawable.ic_favorited)
    } else {
        imageView.setImageResource(R.drawable.ic_favorite)
    }
}
