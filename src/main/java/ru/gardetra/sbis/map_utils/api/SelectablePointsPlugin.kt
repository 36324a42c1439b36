package ru.gardetra.sbis.map_utils.api

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин для работы точками на карте.
 */
interface SelectablePointsPlugin : SabyMapsPlugin{
    /** Состояние точек и их выделения. */
    val state: Flow<PointsState>

    /** Задать точки. */
    fun setPoints(points: List<PointData>)

    /** Выделить точку с переданным идентификатором. */
    fun selectPoint(pointId: String, isProgrammatic: Boolean = false)

    /**  Снять выделение точки с переданным идентификатором. */
    fun deselectPoint(pointId: String)
}
