package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

/**
 * Колбек, используемый для получения ошибки доступа к сервису.
 */
@Keep
abstract class ServiceAccessErrorCallback(val name: String =  "") {
    fun name(): String = name

    /**
     * e classifies the access error, and message is non-null text alongside it.
     */
    abstract fun onEvent(e: ServiceAccessErrorStatus, message: String)
}
