/*
 * Turns blocking calls on the native translation controller and the person controller into RxJava
 * sources that run on the base interactor's schedulers. Both controllers are fetched through
 * DependencyProvider.get() at the moment of each call. Stream lists come from
 * getTranslationStreams and pass through the streams mapper. Person data is observed through a
 * refresh callback and then mapped. Log entries are converted to native types before sending. Each
 * callback setter emits the Subscription returned by the matching controller event.
 */
package ru.gardetra.sbis.meeting.data.interactor.translation

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.WebinarPersonModel
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.TranslationStreamsMapper
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.WebinarPersonMapper
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo
import ru.gardetra.sbis.meetings.generated.IWebinarTranslationController
import ru.gardetra.sbis.meetings.generated.OnSlideUpdateCallback
import ru.gardetra.sbis.meetings.generated.OnStreamCameraStateChangedCallback
import ru.gardetra.sbis.meetings.generated.OnStreamsChangedCallback
import ru.gardetra.sbis.meetings.generated.RestartQualityPollCallback
import ru.gardetra.sbis.meetings.generated.WebinarTranslationFilter
import ru.gardetra.sbis.meetings.generated.WebinarTranslationStatisticData
import ru.gardetra.sbis.meetings.generated.WebinarTranslationStream
import ru.gardetra.sbis.meetings.generated.WeninarTranslationLog
import ru.gardetra.sbis.meetings.generated.WeninarTranslationLogType
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.models.person.Person

/**
 * Реализация интерактора для окна трансляции.
 */
internal class TranslationInteractorImpl(
    private val streamsMapper: TranslationStreamsMapper,
    private val webinarPersonMapper: WebinarPersonMapper,
    private val translationController: DependencyProvider<IWebinarTranslationController>,
    private val personController: DependencyProvider<PersonControllerWrapper>,
) : TranslationInteractor, BaseInteractor() {

    /**
     * Конвертировать [TranslationLog.LogType] в нативный тип.
     */
    private fun TranslationLog.LogType.cppValue(): WeninarTranslationLogType {
        // Maps the three log levels one to one. Because `when` is exhaustive over the enum, a new
        // LogType constant will not compile until it is mapped here.
        return when (this) {
            TranslationLog.LogType.LOG -> WeninarTranslationLogType.LOG
            TranslationLog.LogType.WARNING -> WeninarTranslationLogType.WARNING
            TranslationLog.LogType.ERROR -> WeninarTranslationLogType.ERROR
        }
    }

    /**
     * Получить список всех веб-потоков по фильтру.
     * @param filter фильтр с идентификаторами вебинара и владельца потоков
     * @param loadFromGateway true - запросить обновление, false - получить список без обновления
     * @return список всех потоков.
     */
    private fun getTranslationStreams(
        filter: WebinarTranslationFilter,
        loadFromGateway: Boolean
    ): ArrayList<WebinarTranslationStream> {
        // With loadFromGateway true this calls refresh(filter), otherwise list(filter). Both read
        // `.result` right away and block the current thread, so callers invoke this only inside
        // fromCallable.
        var streams: ArrayList<WebinarTranslationStream> =
            if (loadFromGateway) translationController.get().refresh(filter).result
            else translationController.get().list(filter).result
        return streams
    }

    /**
     * Конвертировать это в нативный тип.
     */
    private fun TranslationLog.cppValue(): WeninarTranslationLog {
        // The native constructor takes webinarId, the converted type, name, message and
        // webinarToken in that order. Swapping name and message would still compile, because both
        // are strings.
        return WeninarTranslationLog(webinarId, logType.cppValue(), name, message, webinarToken)
    }

    /**
     * Emits a single mapped list and then completes. For example, refresh = true asks the
     * controller for an update, while false returns the list it already holds.
     */
    override fun getStreams(webinarId: UUID, personId: UUID, refresh: Boolean): Observable<List<StreamInfo>> {
        return Observable.fromCallable {
            val filter: WebinarTranslationFilter = WebinarTranslationFilter(webinarId, personId)
            // The mapper receives personId together with the raw streams.
            streamsMapper.apply(
                getTranslationStreams(filter, refresh),
                personId
            )
        }.compose(getObservableBackgroundSchedulers())
    }

    /**
     * Emits the person once from a synchronous load. It emits again each time a refresh callback
     * names personId, and it only ends when disposed.
     */
    override fun getWebinarPerson(personId: UUID): Observable<WebinarPersonModel?> {
        // The refresh callback is registered before the initial load. As a result, a refresh that
        // arrives during the sync call can still reach the emitter.
        return Observable
            .create { emitter: ObservableEmitter<Person?> ->
                val subscription: ProfilesSubscription = personController.get()
                    .setDataRefreshCallback { affectedIds ->
                        if (affectedIds.contains(personId)) {
                            // Re-reads the person from the cache instead of using callback data. A
                            // null from the cache emits nothing.
                            personController.get().getPersonFromCache(personId)?.let {
                                // The callback can still fire after disposal and before the
                                // cancellable runs, so disposed emitters are skipped.
                                if (!emitter.isDisposed) emitter.onNext(it)
                            }
                        }
                    }
                // Disposing the Observable disables the profiles subscription, and the refresh
                // callback stops.
                emitter.setCancellable { subscription.disable() }
                // If the initial load returns null, nothing is emitted and the stream waits for a
                // refresh.
                personController.get().getPersonWithSync(personId)?.let {
                    if (!emitter.isDisposed) emitter.onNext(it)
                }
            }
            .map(webinarPersonMapper)
            .compose(getObservableBackgroundSchedulers())

    }

    override fun sendLogs(log: TranslationLog): Completable {
        return Completable
            .fromAction {
                // Converts the log and its level to native types before sending.
                translationController.get().sendLog(log.cppValue())
            }
            .compose(completableBackgroundSchedulers)
    }

    override fun sendStats(webinarId: UUID, statistics: WebinarTranslationStatisticData): Completable {
        // The statistics object is handed to the controller unchanged.
        return Completable
            .fromAction { translationController.get().sendStats(webinarId, statistics) }
            .compose(completableBackgroundSchedulers)
    }

    override fun setOnRestartQualityPollEvent(callback: RestartQualityPollCallback): Observable<Subscription> {
        // Emits the Subscription created by attaching the callback to the controller's
        // restart-quality-poll event. Events reach the callback directly, not through this
        // Observable.
        return Observable
            .fromCallable { translationController.get().restartQualityPoll().subscribe(callback) }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun setOnStreamCameraStateChangedCallback(
        callback: OnStreamCameraStateChangedCallback
    ): Observable<Subscription> {
        // Same pattern as the other setters, for camera on/off events.
        return Observable
            .fromCallable { translationController.get().onStreamCameraStateChanged().subscribe(callback) }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun setOnStreamsChangedCallback(callback: OnStreamsChangedCallback): Observable<Subscription> {
        // Same pattern, for changes in stream visibility.
        return Observable
            .fromCallable { translationController.get().onStreamsChanged().subscribe(callback) }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun setupOnSlideUpdateEventCallback(callback: OnSlideUpdateCallback): Observable<Subscription> {
        // Same pattern, for slide updates.
        return Observable
            .fromCallable { translationController.get().onSlideUpdate().subscribe(callback) }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun vote(webinarId: UUID, type: QualityAssessmentType): Completable {
        // The assessment is passed as its intValue.
        return Completable.fromAction { translationController.get().vote(webinarId, type.intValue, "") }
            .compose(completableBackgroundSchedulers)
    }
}
