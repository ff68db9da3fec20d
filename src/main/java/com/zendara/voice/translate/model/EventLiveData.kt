/*
 * Wraps a value with a flag tracking whether it has been handled.
 */
package com.zendara.voice.translate.model

class EventLiveData<T>(var dataHandle : T, var isNotHandled: Boolean = true) : BaseModel()
