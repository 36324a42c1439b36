package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

/**
 * Колбек, используемый для получения ошибки при установке текущего статуса пользователю
 */
@Keep
abstract class OnSetCurrentStatusErrorCallback(val name: String =  "") {
    fun name(): String = name

    /**
     * The error comes as a numeric code plus a non-null message.
     */
    abstract fun onEvent(code: Int, message: String)
}
