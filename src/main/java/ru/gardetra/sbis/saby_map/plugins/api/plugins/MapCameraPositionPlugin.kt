package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Contract of plugin which provides methods to change camera position
 */
interface MapCameraPositionPlugin : SabyMapsPlugin {

    /**
     * State of camera
     */
    val cameraState: Flow<SabyMapCameraState>

    /**
     * Move map to geo point
     *
     * @param geoPoint expected center point position
     * @param zoom map zoom value
     * @param animated animate movement
     * @param onFinished callback when animation completes
     */
    fun moveMapTo(
        geoPoint: SabyMapGeoPoint,
        zoom: Double? = null,
        animated: Boolean,
        onFinished: (SabyMapsViewPluginContext.() -> Unit)? = null
    )

    /**
     * Fit points to view
     *
     * @param points list of geo points
     * @param animated animate movement
     * @param onFinished callback when animation completes
     */
    fun fitPointsToView(
        points: List<SabyMapGeoPoint>,
        animated: Boolean,
        onFinished: (SabyMapsViewPluginContext.() -> Unit)? = null
    )

    /**
     * Saves current camera state
     */
    fun pushCameraState()

    /**
     * Restores camera state saved by [pushCameraState]
     *
     * @param animated animate movement
     */
    fun popCameraState(animated: Boolean = false)
}
