/*
 * Process-wide event bus for comment options: post pushes into a PublishSubject, so
 * eventObservable subscribers receive only events posted after subscribing.
 */
package ru.gardetra.sbis.socnet_comment.data.observer

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** @SelfDocumented */
internal object CommentOptionsEventDispatcher {

    private val subject = PublishSubject.create<CommentOptionEventData>()

    val eventObservable: Observable<CommentOptionEventData>
        get() = subject

    fun post(data: CommentOptionEventData) {
        subject.onNext(data)
    }
}
