package ru.gardetra.sbis.crypto_common.data_utils.coroutines

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData

/**
 * Интерфейс для контрактов классов, владеющих [CoroutineScope]
 */
interface ScopeHolder {
    val coroutineScope: CoroutineScope

    /**
     * All hooks have defaults: start and terminate do nothing, while error and timeout only log,
     * accepting a null messageData.
     */
    fun onCoroutineStart() = Unit

    fun onCoroutineError(messageData: MessageData?) {
        log(message = "Ошибка выполнения корутины: messageData=$messageData")
    }

    fun onCoroutineTimeout() {
        log(message = "Необработанный таймаут")
    }

    fun onCoroutineTerminate() = Unit
}
