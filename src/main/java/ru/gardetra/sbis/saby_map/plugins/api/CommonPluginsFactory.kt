/*
 * Builds the map plugins, each method calling one implementation constructor and returning it
 * typed as its API interface, so callers depend only on the plugin interfaces. The object keeps no
 * state and every call creates a new plugin, so instances are never shared between calls. The
 * clustered and plain points plugins come from the same implementation and differ only in the
 * isClustered flag. Arguments are forwarded unchanged, with defaults supplied here for the movable
 * panel, point selection and zoom plugins.
 */
package ru.gardetra.sbis.saby_map.plugins.api

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.PeekHeightParams
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.PeekHeightType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDynamicPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapInitialPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapMoveableContentPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapRegionsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapStatePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapUserPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapVisibleInsetPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapZoomPlugin
import ru.gardetra.sbis.saby_map.plugins.impl.MapCameraPositionPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapDynamicPointsPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapInitialPositionPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapMoveableContentPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapPointSelectionPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapPointsPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapRegionsPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapStatePluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapUserPositionPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapVisibleInsetPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapZoomPluginImpl
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Stateless singleton: since every method ends in a constructor call, two calls to the same method
 * give two independent plugins.
 */
object CommonPluginsFactory {

    fun createMapCameraPositionPlugin(): MapCameraPositionPlugin = MapCameraPositionPluginImpl()
    /**
     * Same class as createMapPointsPlugin, but with isClustered = true.
     */
    fun createMapClusteredPointsPlugin(): MapPointsPlugin = MapPointsPluginImpl(isClustered = true)
    /**
     * Built with no arguments, like the camera position, regions, state and visible inset plugins.
     */
    fun createMapDynamicPointsPlugin(): MapDynamicPointsPlugin =
            MapDynamicPointsPluginImpl()

    /**
     * Position and zoom are passed through with no range check here, so any zoom value reaches the
     * implementation as given.
     */
    fun createMapInitialPositionPlugin(
            initialPosition: SabyMapGeoPoint,
            initialZoom: Double
    ): MapInitialPositionPlugin =
            MapInitialPositionPluginImpl(initialPosition, initialZoom)

    /**
     * By default the panel has three peek heights: HIDDEN at a quarter of the height (Percent
     * 0.25f), INIT and EXPANDED both fit to content. The default list is rebuilt on each call that
     * omits it. The flags default to an unlocked behavior, the map UI inset on, no scroll to the
     * bottom on drag start and the current location plugin left visible. The values are passed to
     * MapMoveableContentPluginImpl by position, so this order must match its constructor.
     */
    fun createMapMoveableContentPlugin(
            moveableContentCreator: ContentCreatorParcelable,
            peekHeightParams: List<PeekHeightParams> = listOf(
                    PeekHeightParams(
                        peekHeightType = PeekHeightType.HIDDEN,
                        peekHeight = MovablePanelPeekHeight.Percent(value = 0.25f)
                    ),
                    PeekHeightParams(
                        peekHeightType = PeekHeightType.INIT,
                        peekHeight = MovablePanelPeekHeight.FitToContent()
                    ),
                    PeekHeightParams(
                        peekHeightType = PeekHeightType.EXPANDED,
                        peekHeight = MovablePanelPeekHeight.FitToContent()
                    )
            ),
            isBehaviorLocked: Boolean = false,
            isMapUiInsetEnabled: Boolean = true,
            scrollToBottomOnDragStart: Boolean = false,
            hideCurrentLocationPlugin: Boolean = false
    ): MapMoveableContentPlugin =
            MapMoveableContentPluginImpl(
                moveableContentCreator, peekHeightParams, isBehaviorLocked, isMapUiInsetEnabled,
                scrollToBottomOnDragStart, hideCurrentLocationPlugin
            )

    /**
     * pointPinConfig may be null and is forwarded as is; selection is enabled unless the caller
     * turns it off.
     */
    fun createMapPointSelectionPlugin(
            pointPinConfig: SabyMapPinConfig?,
            isPointSelectionEnabled: Boolean = true,
    ): MapPointSelectionPlugin = MapPointSelectionPluginImpl(pointPinConfig, isPointSelectionEnabled)

    /**
     * Plain, non-clustered counterpart of createMapClusteredPointsPlugin.
     */
    fun createMapPointsPlugin(): MapPointsPlugin = MapPointsPluginImpl(isClustered = false)

    fun createMapRegionsPlugin(): MapRegionsPlugin = MapRegionsPluginImpl()

    fun createMapStatePlugin(): MapStatePlugin = MapStatePluginImpl()

    /**
     * Unlike point selection, the pin config here is required and cannot be null.
     */
    fun createMapUserPositionPlugin(pointPinConfig: SabyMapPinConfig): MapUserPositionPlugin =
            MapUserPositionPluginImpl(pointPinConfig)

    fun createMapVisibleInsetPlugin(): MapVisibleInsetPlugin = MapVisibleInsetPluginImpl()

    /**
     * With no color given, null is forwarded to the zoom plugin.
     */
    fun createMapZoomPlugin(borderColor: SbisColor? = null): MapZoomPlugin = MapZoomPluginImpl(borderColor)

}
