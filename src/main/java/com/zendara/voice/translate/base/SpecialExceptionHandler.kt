/*
 * Coroutine exception handler that only posts the failing exception's message, which can be null,
 * to the given model's _error.
 */
package com.zendara.voice.translate.base

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SpecialExceptionHandler(key: CoroutineExceptionHandler.Key, private val model : BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model._error.postValue(exception.message)
    }
}
