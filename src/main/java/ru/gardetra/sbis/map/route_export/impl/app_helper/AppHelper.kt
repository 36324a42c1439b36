package ru.gardetra.sbis.map.route_export.impl.app_helper

import ru.gardetra.sbis.map.route_export.api.entity.RouteMapCoordinate

/**
 * Помощник экспорта маршрута в одно внешнее приложение карт.
 */
interface AppHelper {

    /** Тег, по которому приложение выбирается из меню. */
    val tag: String

    /** Название приложения. */
    fun getAppName(): String

    /** Установлено ли приложение на устройстве. */
    fun isAppInstalled(): Boolean

    /** Экспортировать одну точку. */
    fun exportRoute(point: RouteMapCoordinate)

    /** Экспортировать маршрут из [from] в [to]. */
    fun exportRoute(from: RouteMapCoordinate, to: RouteMapCoordinate)

    /** Экспортировать маршрут по точкам [pointList]. */
    fun exportRoute(pointList: List<RouteMapCoordinate>)
}
