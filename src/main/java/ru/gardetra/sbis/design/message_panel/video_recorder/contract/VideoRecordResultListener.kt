package ru.gardetra.sbis.design.message_panel.video_recorder.contract

/**
 * Слушатель записи видеосообщения с событием завершения.
 */
interface VideoRecordResultListener {
    /**
     * Событие, которое вызывается после успешной записи видеосообщения,
     * когда нажата кнопка отправки видеосообщения.
     *
     * @param result результат записи: видео файл и продолжительность записи
     */
    fun onRecordCompleted(result: VideoRecordResultData)

    /**
     * Событие, которое вызывается в случае ошибки, возникшей в процессе записи.
     */
    fun onRecordError(e: Exception) = Unit

    /**
     * Событие, которое вызывается после закрытия функции записи видеосообщения без сохранения результата.
     */
    fun onRecordCanceled() = Unit

    /**
     * Событие, которое вызывается при нажатии на кнопку включения записи видеосообщения.
     */
    fun onRecordStarted() = Unit
}
