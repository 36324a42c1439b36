package ru.gardetra.sbis.cadres.data.handlers

import ru.gardetra.sbis.cadres.data.stub.RecordBookListError

/**
 * Интерфейс-обработчик ошибок, возникающих при обновлении списка трудовой книжки.
 */
interface ListErrorHandler {

    /**
     * Вызывается при возникновении ошибки.
     *
     * @param error тип ошибки, произошедшей при обновлении.
     */
    fun onErrorOccurred(error: RecordBookListError) {}
}
