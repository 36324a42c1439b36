package ru.gardetra.sbis.videomonitoring.contract.features

import android.util.Range
import ru.gardetra.sbis.videomonitoring.data.StreamParams

/** Интерфейс запроса потока. Поток может быть как архивом, так и стримом. */
interface StreamRequester {

    /** Запросить поток.
     * @param time - время в миллисекундах, на которое ставится таймлайн
     * @param action Событие в обрабатываемой транзакции
     */
    fun requestStream(time: Long?, action: RelatedAction = RelatedAction.Nothing)

    /**
     * Обработчик успешной подготовки медиаисточника к воспроизведению.
     *
     * @param streamUrl Параметры потока.
     */
    fun onStreamPrepared(streamUrl: StreamParams) {}

    /**
     * Обработчик ошибки воспроизведения потока.
     *
     * @param error Причина ошибки.
     */
    fun onStreamPlayError(error: Throwable) {}

    /** Событие в обрабатываемой транзакции медиаисточника. */
    sealed interface RelatedAction {

        /** Нет события. */
        data object Nothing : RelatedAction

        /** Добавить новый день в архив. */
        class GetOneMoreArchiveDay(
            val timelineRange: Range<Long>
        ) : RelatedAction

        /** Перезагружается архив. */
        data object ReloadArchive : RelatedAction
    }
}
