/*
 * Item-select callback for History lists that ignores both arguments.
 */
package com.zendara.voice.translate.ui.favorite.fragment

import com.zendara.voice.translate.room.entity.app.History

val HistoryFavoriteNoOp: (History, Boolean) -> Unit = { _, _ -> }
