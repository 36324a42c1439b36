/*
 * Declares main-thread exchange of theme results keyed by a request string: receivers observe a
 * key, senders publish to it and get a Boolean back.
 */
package ru.gardetra.sbis.communicator.common.themes_registry

import androidx.annotation.MainThread

import io.reactivex.Observable

@MainThread
interface ConversationThemeResultManager {

    fun observe(requestKey: String): Observable<ConversationThemeResult>

    fun publish(requestKey: String, result: ConversationThemeResult): Boolean

    companion object {
        const val EXTRA_REQUEST_KEY = "conversation_theme_result_request_key"
    }
}
