package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Содержит статусы разрешений.
 */
@Keep
enum class PermissionStatus {

    /** Неопределено. Недоступно, запрос разрешения ещё не вызывался. */
    NOT_DETERMINED,

    /** Разрешение предоставлено. */
    GRANTED,

    /** Пользователь отказал в предоставлении разрешения. */
    DENIED,

    /** Пользователь отказал в предоставлении разрешения с указанием "больше не показывать". */
    PERMANENTLY_DENIED
}
