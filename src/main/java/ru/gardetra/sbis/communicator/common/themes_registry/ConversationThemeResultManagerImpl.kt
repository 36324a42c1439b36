/*
 * Delivers theme results over one shared PublishSubject to at most one subscriber per request key.
 * Subscribing claims the key, disposal or termination frees it, and publish emits only for claimed
 * keys.
 */
package ru.gardetra.sbis.communicator.common.themes_registry

import androidx.annotation.MainThread

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlin.Pair

@MainThread
class ConversationThemeResultManagerImpl : ConversationThemeResultManager {

    private val results = PublishSubject.create<Pair<String, ConversationThemeResult>>()
    private val activeRequests = mutableSetOf<String>()

    override fun observe(requestKey: String): Observable<ConversationThemeResult> = Observable
        .defer {
            // A second concurrent subscription for the same key fails with IllegalStateException.
            check(activeRequests.add(requestKey)) { "Theme result receiver is already registered" }
            results
                .filter { (key, _) -> key == requestKey }
                .map { (_, result) -> result }
                .doFinally { activeRequests.remove(requestKey) }
        }

    override fun publish(requestKey: String, result: ConversationThemeResult): Boolean {
        // For an unclaimed key nothing is emitted, so callers can detect the missing receiver.
        if (requestKey !in activeRequests) {
            return false
        }
        results.onNext(requestKey to result)
        return true
    }
}
