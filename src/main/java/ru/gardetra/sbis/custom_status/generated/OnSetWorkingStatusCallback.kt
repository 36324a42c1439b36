package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

/**
 * Колбек, используемый для получения результата установки рабочего статуса
 */
@Keep
abstract class OnSetWorkingStatusCallback(val name: String =  "") {
    /**
     * name defaults to an empty string when the subclass supplies none.
     */
    fun name(): String = name

    abstract fun onEvent(success: Boolean)
}
