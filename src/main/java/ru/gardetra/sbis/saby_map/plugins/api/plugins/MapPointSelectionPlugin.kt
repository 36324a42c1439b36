package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин, позволяющий выделить нужную точку и наблюдать за кликами по карте.
 */
interface MapPointSelectionPlugin : SabyMapsPlugin {
    /**
     * Двигать ли камеру к точке ([setPointPosition]).
     */
    var moveCameraToPoint: Boolean

    /**
     * Установить выделенную точку [geoPoint].
     *
     * @param geoPoint [SabyMapGeoPoint] - точка, которую нужно проставить на карте.
     */
    fun setPointPosition(geoPoint: SabyMapGeoPoint?)

    /**
     * [Flow] последовательности нажатий на карту. [SabyMapGeoPoint]-места нажатий
     */
    val mapClickFlow: Flow<SabyMapGeoPoint>
}
