package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

interface MapSelectablePointsPlugin: SabyMapsPlugin {
    val pointsFlow: Flow<List<MapPoint>>
    /**
     * Element type is nullable, so collectors must accept null emissions.
     */
    val pointSelectedFlow: Flow<MapPoint?>
    /**
     * Nullable like pointSelectedFlow, so collectors must handle null here too.
     */
    val pointDeSelectedFlow: Flow<MapPoint?>


    /**
     * @param configSelector - для selectable надо установитью presetId и presetSelectedId у configSelector
     */
    fun createPoint(
            id: String,
            geoPoint: SabyMapGeoPoint,
            configSelector: MapDesignPointConfigSelector,
            userData: Map<String, Any> = mapOf()
    )

    /**
     * Takes SelectablePoint, while pointsFlow emits MapPoint.
     */
    fun setPoints(points: List<SelectablePoint>)

    fun removeAllPoints()

    /**
     * Снять выделение со всех точек.
     */
    fun deSelectAllPoints()

    /**
     * Выделить точку, если она не выделена.
     */
    fun selectPoint(id: String)

    /**
     * Takes the same id that was passed to createPoint.
     */
    fun deletePoint(id: String)

    /**
     * Показать все точки на карте.
     * @param onFinished каллбек по готовности проекции
     */
    fun showAllPoints(animated: Boolean = true, onFinished: ((SabyMapsViewPluginContext) -> Unit)? = null)
}
