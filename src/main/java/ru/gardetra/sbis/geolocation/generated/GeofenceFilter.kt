package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Фильтр списка точки слежения
 */
@Keep
data class GeofenceFilter(val dummy: Unit? = null)
