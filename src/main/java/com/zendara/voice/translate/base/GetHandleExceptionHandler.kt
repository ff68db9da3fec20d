/*
 * Coroutine exception handler that forwards each uncaught throwable to an optional callback; when
 * the callback is null, handleException does nothing with the exception.
 */
package com.zendara.voice.translate.base

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class GetHandleExceptionHandler(key: CoroutineExceptionHandler.Key,
                                private val function: ((Throwable) -> Unit)?) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        function?.invoke(exception)
    }
}
