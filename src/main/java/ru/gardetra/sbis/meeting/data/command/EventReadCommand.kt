/*
 * Converts meeting data for an event card and turns the repository's event subscriptions into
 * deferred streams. map sends a MeetingBase the caller already holds through the inherited fetch.
 * Each set...Callback method calls a subscribe method on mRepository inside fromCallable. So
 * nothing is subscribed until the returned Observable is subscribed, and every subscription of it
 * subscribes again. mRepository is cast there to EventRepository or MeetingEventSubscribeManager.
 * If the repository lacks the needed type, the ClassCastException arrives through onError, not at
 * the call.
 */
package ru.gardetra.sbis.meeting.data.command

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.gardetra.sbis.meeting.data.interactor.MeetingEventSubscribeManager
import ru.gardetra.sbis.meeting.data.repository.EventBaseRepository
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository
import ru.gardetra.sbis.meeting.data.vm.base.EventCardModel
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.OnChangeIdCallback
import ru.gardetra.sbis.meetings.generated.OnMeetingChangedCallback
import ru.gardetra.sbis.meetings.generated.OnMeetingErrorCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadCommand
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Команда, отвечающая за чтение данных/преобразование модели встречи для представления для события встречи.
 */
open class EventReadCommand<T : EventCardModel<*>> (
    repository: EventBaseRepository,
    mapper: Function<MeetingBase, T>
) : ReadCommand<T, MeetingBase>(repository, mapper) {

    /**
     * Преобразовать модель встречи для представления
     */
    fun map(entity: MeetingBase): Observable<T> {
        // Wraps the entity in a one-item Observable and hands it to the inherited fetch with the
        // flag set to true, so the result comes out of this command's usual pipeline.
        return fetch(Observable.just(entity), true)
    }

    /**
     * Устанавливает callback на изменение идентификатора события
     * @param callback - обработчик события
     */
    internal fun setChangeIdCallback(callback: OnChangeIdCallback): Observable<Subscription> =
        Observable.fromCallable { (mRepository as EventRepository).subscribeChangeIdEvent(callback) }
            .compose(getObservableBackgroundSchedulers())

    /**
     * Устанавливает callback на изменение встречи
     */
    internal fun setMeetingChangedCallback(callback: OnMeetingChangedCallback): Observable<Subscription> =
        Observable.fromCallable { (mRepository as MeetingEventSubscribeManager).subscribeMeetingChangedEvent(callback) }
            .compose(getObservableBackgroundSchedulers())

    /**
     * Устанавливает callback на возможные ошибки
     */
    internal fun setMeetingErrorCallback(callback: OnMeetingErrorCallback): Observable<Subscription> =
        Observable.fromCallable { (mRepository as MeetingEventSubscribeManager).subscribeMeetingErrorEvent(callback) }
            .compose(getObservableBackgroundSchedulers())
}
