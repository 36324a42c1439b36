package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Флоу получения пользователем логина.
 */
@Keep
enum class RegistrationType {
    /**
     * Declaration order sets ordinal values, so reordering entries changes ordinal().
     */
    FAST,
    SLOW
}
