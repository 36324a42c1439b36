package ru.gardetra.sbis.address_chooser.impl.common.location

import android.location.Location

/**
 * Результат разового запроса местоположения устройства.
 */
internal sealed interface LocationState {

    /** Местоположение получено. */
    data class Result(val location: Location) : LocationState

    /** Местоположение получить не удалось. */
    object NotFound : LocationState
}
