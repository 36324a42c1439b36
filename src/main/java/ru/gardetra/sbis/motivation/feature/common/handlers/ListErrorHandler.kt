package ru.gardetra.sbis.motivation.feature.common.handlers

import ru.gardetra.sbis.motivation.feature.common.stub.MotivationListError

/**
 * Обработчик события об ошибке при загрузке данных.
 */
internal interface ListErrorHandler {

    /**
     * Событие возникновения ошибки.
     */
    fun onErrorOccurred(e: MotivationListError) {}
}
