package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Состояние маршрута.
 *
 * @property id идентификатор маршрута
 */
sealed class SabyMapRouteState(open val id: String) {

    /** Маршрут запрошен. */
    data class Requested(override val id: String, val request: SabyMapRouteRequest) : SabyMapRouteState(id)

    /** Маршрут построен. */
    data class Created(override val id: String, val route: SabyMapRoute) : SabyMapRouteState(id)

    /** Анимация маршрута началась. */
    data class Started(override val id: String, val route: SabyMapRoute) : SabyMapRouteState(id)

    /**
     * Анимация маршрута идёт.
     *
     * @property path отрисованная часть маршрута
     */
    data class InProgress(
        override val id: String,
        val route: SabyMapRoute,
        val path: List<SabyMapGeoPoint>
    ) : SabyMapRouteState(id)

    /**
     * Маршрут отрисован.
     *
     * @property isCancelled анимация прервана
     */
    data class Finished(
        override val id: String,
        val route: SabyMapRoute,
        val isCancelled: Boolean
    ) : SabyMapRouteState(id)
}
