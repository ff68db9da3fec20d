package com.zendara.voice.translate.base

// Suspending wrapper that simply runs the given callback
class BaseViewModelCallbackLambda(private val callback: () -> Unit) {
    /**
     * The callback itself is not suspending, so invoking this never suspends.
     */
    suspend operator fun invoke() = callback()
}
