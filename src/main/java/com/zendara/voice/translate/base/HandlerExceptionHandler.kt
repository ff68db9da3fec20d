/*
 * Coroutine exception handler that prints the stack trace and then sorts the failure: a socket
 * timeout reports TIME_OUT and posts true to the model's connectTimeOut, while any other throwable
 * reports only FAIL.
 */
package com.zendara.voice.translate.base

import java.net.SocketTimeoutException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class HandlerExceptionHandler(key: CoroutineExceptionHandler.Key,
                              private val function: ((BaseViewModel.LoadFail) -> Unit)?, private val model : BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // Because this is an is check, subclasses of SocketTimeoutException are also treated as
        // time-outs.
        val isOnTimeOut = exception is SocketTimeoutException
        if (isOnTimeOut) {
            function?.invoke(BaseViewModel.LoadFail.TIME_OUT)
            model.connectTimeOut.postValue(true)
        } else {
            function?.invoke(BaseViewModel.LoadFail.FAIL)
        }

    }
}
