package ru.gardetra.sbis.edo.timeline.domain

import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileTimelineCallback
import ru.gardetra.sbis.mobile.docflow.generated.DocPhase
import ru.gardetra.sbis.mobile.docflow.generated.MessagesRefreshedCallback
import ru.gardetra.sbis.mobile.docflow.generated.TimelineFilter
import ru.gardetra.sbis.mobile.docflow.generated.TimelineMetadata
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/** Интерактор для плагина таймлайна. */
interface TimelineInteractor {
    /**
     * Выполнить загрузку этапов документа.
     * @param filter входной параметр выборки.
     * @return общий результат выборки.
     */
    suspend fun list(filter: TimelineFilter): ListResult<DocPhase, TimelineMetadata>

    /**
     * Выполнить обновление этапов документа.
     * @param filter входной параметр выборки.
     * @return общий результат выборки.
     */
    suspend fun refresh(filter: TimelineFilter): ListResult<DocPhase, TimelineMetadata>

    /**
     * Подписаться на событие обновления данных таймлайна.
     * @param callback слушатель события.
     * @return Подписка на событие.
     */
    suspend fun subscribeToTimelineRefreshedEvent(callback: DataRefreshedMobileTimelineCallback): Subscription

    /**
     * Подписаться на событие обновления сообщений.
     * @param callback слушатель события
     * @return Подписка на событие.
     */
    suspend fun subscribeToMessageRefreshedEvent(callback: MessagesRefreshedCallback): Subscription
}
