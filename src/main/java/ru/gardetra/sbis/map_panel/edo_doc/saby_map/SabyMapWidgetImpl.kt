/*
 * Carries out map widget commands by finding the most recently registered plugin of the needed
 * type in the plugin manager and forwarding the call to it. If no plugin of that type is
 * registered, the command does nothing. Camera moves pass a callback that hides the placeholder
 * skeleton. The route camera move suspends until it reads one current location, then fits both
 * points on the main dispatcher. An active flag is exposed as a state flow that activate and
 * deactivate set.
 */
package ru.gardetra.sbis.map_panel.edo_doc.saby_map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapVisibleInsetPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPlaceholderController

/** Returns the last registered plugin of type [T], if any. */
private inline fun <reified T> SabyMapsPluginManager.getPlugin(): T? =
    plugins.lastOrNull { it is T } as? T

/**
 * Besides the widget commands, the class exposes the plugin manager interface by delegating every
 * member of that interface to pluginManager.
 */
internal class SabyMapWidgetImpl(
    private val pluginManager: SabyMapsPluginManager,
    private val placeholderController: SabyMapPlaceholderController,
    scope: CoroutineScope
) : SabyMapWidget, SabyMapsPluginManager by pluginManager {

    /**
     * Starts false. Only activate and deactivate write it, and this class never reads it.
     */
    private val _isActive = MutableStateFlow(false)
    override val isActive: StateFlow<Boolean> = _isActive

    override fun activate() {
        _isActive.value = true
    }

    override fun clearRoute() {
        pluginManager.getPlugin<SabyMapSingleRoutePlugin>()?.removeRoute()
    }

    override fun deactivate() {
        _isActive.value = false
    }

    override fun deselectAllPoints() {
        pluginManager.getPlugin<MapSelectablePointsPlugin>()?.deSelectAllPoints()
    }

    override fun moveCameraToDefaultPosition() {
        // The skeleton is hidden in the completion callback, not right after the call.
        pluginManager.getPlugin<MapCameraPositionPlugin>()?.moveMapTo(
            GeoMoscowPoint,
            DefaultZoom,
            false
        ) { placeholderController.hideSkeleton() }
    }

    override fun moveCameraToDisplayAllPoints() {
        // The elvis falls back to the plain points plugin when the first chain yields null, as it
        // does when no MapSelectablePointsPlugin is registered.
        pluginManager.getPlugin<MapSelectablePointsPlugin>()?.showAllPoints(true) { placeholderController.hideSkeleton() }
            ?: pluginManager.getPlugin<MapPointsPlugin>()?.showAllPoints(true) { placeholderController.hideSkeleton() }
    }

    /**
     * Returns at once without a current-location plugin. Otherwise take(1) makes it suspend until
     * the first location arrives, handle only that value, and then finish.
     */
    override suspend fun moveCameraToShowRoute(point: SabyMapGeoPoint) {
        pluginManager.getPlugin<SabyMapCurrentLocationPlugin>()
            ?.currentLocation
            ?.take(1)
            ?.collectLatest { currentLocation ->
                pluginManager.getPlugin<MapCameraPositionPlugin>()?.let { plugin ->
                    withContext(Dispatchers.Main) {
                        // The view is fitted so that the current location and the target point are
                        // both visible.
                        plugin.fitPointsToView(listOf(currentLocation, point), true) { placeholderController.hideSkeleton() }
                    }
                }
            }
    }

    override fun removeAllPoints() {
        pluginManager.getPlugin<MapSelectablePointsPlugin>()?.removeAllPoints()
    }

    override fun selectPoint(id: String) {
        pluginManager.getPlugin<MapSelectablePointsPlugin>()?.selectPoint(id)
    }

    override fun updateVisibleInsets(left: Int?, top: Int?, right: Int?, bottom: Int?) {
        pluginManager.getPlugin<MapVisibleInsetPlugin>()?.updateVisibleInsets(left, top, right, bottom)
    }
}
