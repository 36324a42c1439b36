package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Способ доставки кода подтверждения.
 */
@Keep
enum class WayType {
    SMS,
    EMAIL,
    BACKCALL
}
