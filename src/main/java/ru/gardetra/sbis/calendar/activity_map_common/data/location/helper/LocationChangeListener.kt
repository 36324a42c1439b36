/*
 * Callback contract through which Android location updates reach an implementer.
 */
package ru.gardetra.sbis.calendar.activity_map_common.data.location.helper

import android.location.Location

/**
 * Обработчик обновлений локации
 */
interface LocationChangeListener {
    /**
     * Called with each new location.
     */
    fun onLocationChanged(location: Location)
}
