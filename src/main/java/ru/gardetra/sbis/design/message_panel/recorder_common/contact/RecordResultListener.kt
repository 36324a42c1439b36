package ru.gardetra.sbis.design.message_panel.recorder_common.contact

/**
 * Слушатель исхода записи.
 */
interface RecordResultListener<RESULT> {

    /**
     * Запись завершена.
     *
     * @param resultData данные записи.
     */
    fun onRecordCompleted(resultData: RESULT)

    /**
     * Запись началась.
     */
    fun onRecordStarted() = Unit

    /**
     * Запись отменена.
     */
    fun onRecordCanceled() = Unit

    /**
     * Ошибка записи.
     */
    fun onRecordError(error: Exception) = Unit
}
