package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.quadkey.generated.GeoPoint

/**
 * Фильтр построения маршрута.
 *
 * @property waypoints точки маршрута по порядку
 * @property transportType способ передвижения
 * @property objectUuid объект, к которому строится маршрут
 * @property forceRefresh признак, передаваемый вызывающими позиционно (всегда false)
 */
@Keep
data class RouteFilter(
    var waypoints: ArrayList<GeoPoint> = ArrayList(),
    var transportType: TransportType = TransportType.CAR,
    var objectUuid: UUID? = null,
    var forceRefresh: Boolean = false
)
