/*
 * Adapts calls to the calendar event repository into RxJava Observable and Single streams and one
 * coroutine function. Most of them go through the inherited background scheduler transformers or
 * subscribeOn(Schedulers.io()). One-shot queries wrap a repository call in fromCallable, so
 * nothing runs until subscription. The update streams register a controller callback and tie its
 * Subscription to the emitter's cancellable, so disposal disables it, and only then request or
 * read data. getGeolocationSync, getCoordinatesSync and getEventByWorkId call the repository
 * directly on the caller's thread.
 */
package ru.gardetra.sbis.crud.event_controller

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.functions.Cancellable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.generated.EventActionCallback
import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.GeoInfo
import ru.gardetra.sbis.calendar.generated.GetDocumentResult
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.generated.GridType
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация интерфейса [CalendarEventsCommandWrapper], с учетом тредов и работы rx.
 *
 * @param   repository  обертка над методами бизнес-логики worker-а.
 */
internal class CalendarEventsCommandWrapperImpl(
    override val repository: CalendarEventsRepository
) : BaseInteractor(), CalendarEventsCommandWrapper {

    /**
     * The repository is queried only when subscribed, emitting one map and completing; an
     * exception from the repository becomes onError.
     */
    override fun getInputOptions(eventType: EventType): Observable<HashMap<InputOptionType, ArrayList<InputOption>>> {
        return Observable.fromCallable<HashMap<InputOptionType, ArrayList<InputOption>>> {
            repository.getInputOptions(
                eventType
            )
        }.compose(getObservableBackgroundSchedulers())
    }

    /**
     * Same data as getInputOptions, but for coroutine callers: withContext suspends the caller
     * while the repository runs on the IO dispatcher.
     */
    override suspend fun getInputOptionsSuspend(eventType: EventType): Map<InputOptionType, ArrayList<InputOption>> =
        withContext(Dispatchers.IO) { repository.getInputOptions(eventType) }


    /**
     * Emits the controller's event object itself rather than any event data; callers attach
     * callbacks to it, as eventActionCompleteCallback does.
     */
    override fun eventActionComplete(): Single<EventController.EventActionCompleteEvent> {
        return Single.fromCallable { repository.eventActionComplete() }
            .subscribeOn(Schedulers.io())
    }

    override fun eventCreationRegulationsForFirstScreen(personUuid: UUID): Observable<HashMap<EventType, EventRegulations>> {
        // Order matters here: the update callback is registered and enabled before the initial
        // fetch, so an update raised while the fetch runs still reaches onEvent. The cancellable
        // is set before enable(), so disposing the stream disables the handle. The stream emits
        // the fetched map first, unless an update arrives sooner, then one map per update, and
        // never completes by itself.
        return Observable.create(ObservableOnSubscribe<HashMap<EventType, EventRegulations>> { emitter ->
            // Подписываемся на обновление RX
            val subscription = repository.eventCreationRegulationsUpdated()
                .subscribe(object : EventController.EventCreationRegulationsUpdatedCallback() {
                    override fun onEvent(list: ArrayList<EventRegulations>) {
                        try {
                            // associateBy keys each regulation by eventType and keeps the last one
                            // for a repeated key, e.g. two entries of one type in a list yield a
                            // single map entry holding the second.
                            emitter.onNext(
                                HashMap(list.associateBy({ it.eventType }, { it }))
                            )
                        } catch (e: Exception) {
                            emitter.onError(e)
                        }

                    }
                })

            // При отписке от обновления закрываем подписку
            emitter.setCancellable { subscription.disable() }

            // Включаем подписку
            subscription.enable()

            try {
                repository.getEventCreationRegulations(personUuid)
                    .also { regulations ->
                        emitter.onNext(
                            HashMap(regulations.associateBy({ it.eventType }, { it }))
                        )
                    }
            } catch (e: Exception) {
                // A failing initial fetch terminates the stream with onError, after which the
                // emitter drops further updates.
                emitter.onError(e)
            }
        }).compose(getObservableBackgroundSchedulers())
    }

    override fun eventActionCompleteCallback(eventUuid: UUID?): Observable<EventActionComplete> {
        // Each subscriber's own handle is disabled through its emitter's cancellable.
        return Observable.create<EventActionComplete> { emitter ->
            val callback = object : EventController.EventActionCompleteCallback() {
                override fun onEvent(eventCallback: EventActionCallback) {
                    // A null eventUuid passes every completion through; otherwise the return exits
                    // onEvent for any event whose uuid differs, so only that event's completions
                    // are emitted.
                    eventUuid?.let {
                        if (eventUuid != eventCallback.event.uuid) return
                    }
                    // Each matching callback becomes one EventActionComplete carrying the event,
                    // action and error message; the stream never completes on its own.
                    emitter.onNext(with(eventCallback) { EventActionComplete(event, action, errorMessage) })
                }
            }

            // Подписываемся на обновление RX
            val ownSubscription = repository.eventActionComplete().subscribe(callback)
            emitter.setCancellable { ownSubscription.disable() }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * No scheduler is applied, so the repository call runs on the thread that subscribes.
     */
    override fun getDefaultEventsGrid(personUuid: UUID, gridType: GridType): Observable<Grid> {
        return Observable.fromCallable<Grid> { repository.getDefaultEventsGrid(personUuid, gridType) }
    }

    override fun getDocumentByDocUuid(documentId: UUID): Single<GetDocumentResult> {
        // firstOrError takes only the first completion whose uuid equals documentId, and the
        // resulting disposal runs the cancellable and disables the listener. Completions for other
        // documents are ignored, so the Single waits until a matching one arrives.
        return Observable.create(object : ObservableOnSubscribe<GetDocumentResult> {
            override fun subscribe(emitter: ObservableEmitter<GetDocumentResult>) {
                val subscription = repository.getDocumentByUuidCompleted()
                    .subscribe(object : EventController.GetDocumentByUuidCompletedCallback() {
                        override fun onEvent(documentUuid: UUID, documentData: GetDocumentResult) {
                            if (documentId == documentUuid && documentData != null) {
                                emitter.onNext(documentData)
                            }
                        }
                    })

                emitter.setCancellable(object : Cancellable {
                    @Throws(Exception::class)
                    override fun cancel() {
                        subscription.disable()
                    }
                })

                // The request is sent only after the listener and cancellable are set; its result
                // reaches the Single through onEvent, not through this call.
                repository.getDocumentByUuid(documentId)
            }
        })
            .firstOrError()
            .compose(getSingleBackgroundSchedulers())
    }

    override fun getEventCreationRegulations(personUuid: UUID): Single<ArrayList<EventRegulations>> {
        return Single.fromCallable { repository.getEventCreationRegulations(personUuid) }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun getDocUuidByDocId(docId: Long): Observable<UUID> {
        return Observable.fromCallable { repository.getDocUuidByDocId(docId) }
            .subscribeOn(Schedulers.io())
    }

    override fun getGeolocationSync(latitude: Double, longitude: Double): String =
        repository.getGeolocationSync(latitude, longitude)

    override fun getAvailableNotificationTime(): Single<ArrayList<Long>> {
        return Single.fromCallable { repository.getAvailableNotificationTime() }
            .compose(getSingleBackgroundSchedulers())
    }

    /**
     * Like eventActionComplete, this emits the controller event object used to register update
     * callbacks, not regulation data.
     */
    override fun eventCreationRegulationsUpdated(): Single<EventController.EventCreationRegulationsUpdatedEvent> {
        return Single.fromCallable { repository.eventCreationRegulationsUpdated() }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun getNewEventStartTime(date: Date): Single<Long> {
        return Single.fromCallable { repository.getNewEventStartTime(date) }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun getNewEventStartTime(date: Date, personUUID: UUID, calendarUUID: UUID): Single<Long> {
        return Single.fromCallable { repository.getNewEventStartTime(date, personUUID, calendarUUID) }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun getVacationDuration(personUuid: UUID, startDate: Date, endDate: Date): Observable<Long> {
        return Observable.fromCallable { repository.getVacationDuration(personUuid, startDate, endDate) }
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * The returned Subscription is handed to the caller, which holds it; this wrapper keeps no
     * reference to disable it later.
     */
    override fun subscribeToGridUpdate(callback: EventController.DefaultGridUpdatedCallback): Observable<Subscription> {
        return Observable.fromCallable {
            repository.subscribeToGridUpdate(callback)
        }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun setReadDataRefreshCallBack(callback: EventController.EventReadCompleteCallback): Observable<Subscription> {
        return Observable.fromCallable {
            repository.subscribeDataRefreshedEvent(callback)
        }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun getCoordinatesSync(address: String): GeoInfo? {
        return repository.getCoordinatesSync(address)
    }

    override fun getEventByWorkId(workId: Long): EventDto? {
        return repository.readEventByWorkId(workId)
    }
}
