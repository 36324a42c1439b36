/*
 * A single app-wide event bus for attachment events. sendEvent pushes events into one subject from
 * any thread. events() and eventsObservable() expose that stream, either filtered by type or
 * whole, and both deliver on the Android main thread.
 */
package ru.gardetra.sbis.attachments.base.data.event

import androidx.annotation.AnyThread
import dagger.Reusable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.attachments.decl.AttachmentEvent
import ru.gardetra.sbis.attachments.decl.AttachmentEventProvider

/**
 * Объект, рассылающий и принимающий нужные события, в соответствии с [AttachmentEvent].
 */
@Reusable
object AttachmentEventManager : AttachmentEventProvider {

    /**
     * toSerialized lets onNext be called from several threads without overlapping deliveries to
     * subscribers.
     */
    @JvmField
    val eventSubject: Subject<AttachmentEvent> = PublishSubject.create<AttachmentEvent>().toSerialized()

    /**
     * Сбор событий, подходящих под параметры запроса
     */
    inline fun <reified E : AttachmentEvent> events(): Observable<E> = eventSubject
        .filter { it is E }
        .cast(E::class.java)
        .share()
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Gives the unfiltered stream of every event. share() makes all observers of the returned
     * Observable use one upstream subscription.
     */
    override fun eventsObservable(): Observable<AttachmentEvent> = eventSubject
        .share()
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Отправка события для обработки
     */
    @AnyThread
    fun sendEvent(event: AttachmentEvent) {
        // PublishSubject keeps no history, so observers that subscribe after this call never
        // receive this event.
        eventSubject.onNext(event)
    }
}
