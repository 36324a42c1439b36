package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Событие, по которому записано перемещение.
 */
@Keep
enum class UserMovementEvent {
    TRACKING
}
