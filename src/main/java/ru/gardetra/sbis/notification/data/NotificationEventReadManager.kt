/*
 * Broadcasts the UUIDs of notifications reported as read. postEvent pushes each UUID into one
 * subject, and eventReadObservable exposes that subject to listeners.
 */
package ru.gardetra.sbis.notification.data

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

internal class NotificationEventReadManager : NotificationEventReadDispatcher {
    /**
     * A PublishSubject replays nothing, so only observers subscribed before postEvent receive that
     * UUID.
     */
    private val subject = PublishSubject.create<NotificationUUID>()

    fun eventReadObservable(): Observable<NotificationUUID> = subject

    override fun postEvent(uuid: NotificationUUID) {
        subject.onNext(uuid)
    }
}
