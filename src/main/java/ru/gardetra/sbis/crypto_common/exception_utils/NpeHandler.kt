package ru.gardetra.sbis.crypto_common.exception_utils

import ru.gardetra.sbis.crypto_common.log_utils.log

/**
 * Интерфейс для реализации обработчика NPE.
 */
interface NpeHandler {

    /**
     * Обработчик NPE.
     *
     * @param exception исключение.
     */
    fun onNpe(exception: NullPointerException) {
        // By default a missing value is only logged.
        log(exception)
    }
}
