package ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract

/**
 * Интерфейс обработки исхода записи аудио
 *
 */
interface AudioRecordResultListener {

    /**
     * Событие окончания записи аудио
     *
     * @param data Данные записи
     */
    fun onRecordCompleted(data: AudioRecordResultData)

    /**
     * Событие начала записи аудио
     *
     */
    fun onRecordStarted() {}

    /**
     * Событие отмены записи аудио
     *
     */
    fun onRecordCanceled() {}

    /**
     * Событие ошибки записи аудио
     *
     * @param e exception - ошибка записи аудио
     */
    fun onRecordError(e: Exception) {}
}
