package ru.gardetra.sbis.meeting.data.interactor.translation

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.WebinarPersonModel
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo
import ru.gardetra.sbis.meetings.generated.OnSlideUpdateCallback
import ru.gardetra.sbis.meetings.generated.OnStreamCameraStateChangedCallback
import ru.gardetra.sbis.meetings.generated.OnStreamsChangedCallback
import ru.gardetra.sbis.meetings.generated.RestartQualityPollCallback
import ru.gardetra.sbis.meetings.generated.WebinarTranslationStatisticData
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерфейс интерактора, поставляющего данные для окна трансляции.
 */
interface TranslationInteractor {
    /**
     * Получить список всех веб-потоков для переданного идентификатора вебинара.
     * @param webinarId идентификатор вебинара
     * @param personId идентификатор контакта, владеющего потоками.
     * @param refresh true - запросить обновление потоков, false - получить список потоков без обновления.
     * @return **Observable** список всех потоков.
     */
    fun getStreams(webinarId: UUID, personId: UUID, refresh: Boolean): Observable<List<StreamInfo>>

    /**
     * Получить персону и подписаться на обновление её данных в контроллере.
     * @param personId идентификатор контакта, информацию по которому необходимо получить.
     * @return [Observable] с персоной при её получении и каждом обновлении.
     */
    fun getWebinarPerson(personId: UUID): Observable<WebinarPersonModel?>

    /**
     * Отправить диагностические логи в инфоточку.
     * @param log структура лога.
     * @return пустой [Completable] в случае отправки данных.
     */
    fun sendLogs(log: TranslationLog): Completable

    /**
     * Передача статистики.
     * @param webinarId идентификатор вебинара.
     */
    fun sendStats(webinarId: UUID, statistics: WebinarTranslationStatisticData): Completable

    /**
     * Callback на событие запуска опроса о прошедшем эфире после выхода.
     */
    fun setOnRestartQualityPollEvent(callback: RestartQualityPollCallback): Observable<Subscription>

    /**
     * Callback на событие изменения состояния вкл/выкл камеры участника.
     */
    fun setOnStreamCameraStateChangedCallback(callback: OnStreamCameraStateChangedCallback): Observable<Subscription>

    /**
     * Callback на событие изменения видимости потоков на стороне бекенда.
     */
    fun setOnStreamsChangedCallback(callback: OnStreamsChangedCallback): Observable<Subscription>

    /**
     * Подписаться на событие изменения текущего слайда
     */
    fun setupOnSlideUpdateEventCallback(callback: OnSlideUpdateCallback): Observable<Subscription>

    /**
     * Оценка качества проведения вебнара после выхода из эфира.
     * @param webinarId идентификатор вебинара.
     * @param type тип оценки качества связи.
     */
    fun vote(webinarId: UUID, type: QualityAssessmentType): Completable
}
