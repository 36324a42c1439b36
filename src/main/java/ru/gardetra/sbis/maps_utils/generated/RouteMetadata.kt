package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

/**
 * Метаданные списка маршрутов. No caller reads a field of it.
 */
@Keep
class RouteMetadata
