/*
 * Retrofit service with one POST call that sends the source language, target language and text as
 * query parameters and parses the JSON response into a list of strings.
 */
package com.zendara.voice.translate.api

import retrofit2.http.POST
import retrofit2.http.Query

interface ApiTranslate {

    @POST("t?client=gtx&dt=t&ie=UTF-8&oe=UTF-8")
    suspend fun translate(
        @Query("sl") sourceLanguage: String,
        @Query("tl") targetLanguage: String,
        @Query("q") query: String,
    ): List<String>
}
