package com.zendara.voice.translate.utils

object Const {
    /**
     * Direction of the slide animation used when switching tabs.
     */
    enum class Direction {
        LEFT_TO_RIGHT_IN,
        RIGHT_TO_LEFT_IN,
        LEFT_TO_RIGHT_OUT,
        RIGHT_TO_LEFT_OUT
    }
}
