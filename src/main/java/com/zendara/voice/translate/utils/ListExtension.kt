/*
 * Moves an element to index 0, removing its earlier occurrence first.
 */
package com.zendara.voice.translate.utils

fun <T> MutableList<T>.addOrMoveToFront(element: T) {
    if (contains(element)) {
        remove(element)
    }
    add(0, element)
}
