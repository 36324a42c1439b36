package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

/**
 * Способ передвижения по маршруту.
 */
@Keep
enum class TransportType {
    CAR,
    WALK
}
