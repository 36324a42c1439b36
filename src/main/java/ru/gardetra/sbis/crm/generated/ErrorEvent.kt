package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Ошибка, переданная в событии сервиса клиентов.
 *
 * @property msg текст ошибки
 */
@Keep
data class ErrorEvent(
    var msg: String = ""
)
