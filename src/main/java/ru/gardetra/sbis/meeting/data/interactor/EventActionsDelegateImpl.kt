/*
 * Wraps EventRepository's accept, reject and markAsRead in deferred Rx streams composed with the
 * base interactor's scheduler transformers. The repository call runs once per subscription.
 */
package ru.gardetra.sbis.meeting.data.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация делегата, отвечающего за действия над событием
 */
internal class EventActionsDelegateImpl(
    private val repository: EventRepository
) : BaseInteractor(), EventActionsDelegate {

    /**
     * Emits the MeetingBase returned by repository.accept. In RxJava 2, a null return ends the
     * stream with an error.
     */
    override fun accept(entity: MeetingBase): Observable<MeetingBase> =
        Observable.fromCallable { repository.accept(entity) }
            .compose(getObservableBackgroundSchedulers())

    /**
     * Completable.fromCallable discards markAsRead's return value and signals only completion or
     * error.
     */
    override fun markAsRead(notificationUuid: UUID): Completable =
        Completable.fromCallable { repository.markAsRead(notificationUuid) }
            .compose(completableBackgroundSchedulers)

    /**
     * Same shape as accept: the emitted value is whatever repository.reject returns.
     */
    override fun reject(meeting: MeetingBase): Observable<MeetingBase> =
        Observable.fromCallable { repository.reject(meeting) }
            .compose(getObservableBackgroundSchedulers())
}
