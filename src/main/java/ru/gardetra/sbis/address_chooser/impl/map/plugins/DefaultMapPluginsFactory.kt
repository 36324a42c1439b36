/*
 * Builds the ordered plugin list for the address chooser map from the feature input parameters. A
 * usable saved address coordinate sets the starting camera point; otherwise a fixed fallback point
 * is used. Read-only mode turns off point selection. The export plugin is added only when the
 * export button is enabled, and it reaches the point selection plugin through a provider.
 */
package ru.gardetra.sbis.address_chooser.impl.map.plugins

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.address_chooser.R
import ru.gardetra.sbis.address_chooser.api.AddressChooserOnMapFeature
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.AddressChooserOnMapContentContract
import ru.gardetra.sbis.saby_map.plugins.api.CommonPluginsFactory
import ru.gardetra.sbis.saby_map.plugins.api.SabyMapCurrentLocationPluginFactory
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginFactoryWithDeps
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor

@Parcelize
class DefaultMapPluginsFactory(
    private val inputParams: AddressChooserOnMapFeature.InputParams
) : SabyMapsPluginFactoryWithDeps() {

    override fun create(): List<SabyMapsPlugin> {
        val mapPointSelectionPlugin = CommonPluginsFactory.createMapPointSelectionPlugin(
            pointPinConfig = SabyMapPinConfig.Drawable(
                icon = R.drawable.address_chooser_point_pin_ic,
                priorityLevel = DrawablePinPriorityLevel.LEVEL_2
            ),
            isPointSelectionEnabled = !inputParams.contentInputParams.isReadOnly
        )

        // A coordinate with a zero latitude or a zero longitude counts as absent: lat 55.0 with
        // long 0.0 gives null here, so the camera falls back to the fixed point.
        val addressCoordinate = inputParams.contentInputParams.addressModel?.coords
            ?.takeIf { it.lat != 0.0 && it.long != 0.0 }
        val defaultCameraPositionPoint = addressCoordinate?.let {
            SabyMapGeoPoint(
                lat = it.lat,
                lon = it.long
            )
        } ?: geoMoscowPoint

        val mapCurrentLocationPlugin = SabyMapCurrentLocationPluginFactory.create()

        val plugins = buildList {
            add(
                CommonPluginsFactory.createMapInitialPositionPlugin(
                    initialPosition = defaultCameraPositionPoint,
                    initialZoom = 12.0
                )
            )
            add(
                CommonPluginsFactory.createMapCameraPositionPlugin()
            )
            // The map moves to the user's location only when there is no usable address coordinate
            // and filling from the current location is requested; in every other case the skeleton
            // is hidden once the map finishes loading.
            if (addressCoordinate == null && inputParams.contentInputParams.fillAddressFromCurrentLocation) {
                add(
                    MoveToUserLocationPlugin(
                        currentLocationPlugin = mapCurrentLocationPlugin,
                        zoom = 12.0
                    )
                )
            } else {
                add(HideSkeletonOnMapReadyPlugin())
            }
            // The moveable content is built from the content input parameters, scrolls to the
            // bottom when a drag starts, and hides the current location plugin.
            add(
                CommonPluginsFactory.createMapMoveableContentPlugin(
                    moveableContentCreator = AddressChooserOnMapContentContract
                        .createParcelableContainer(inputParams = inputParams.contentInputParams),
                    scrollToBottomOnDragStart = true,
                    hideCurrentLocationPlugin = true
                )
            )
            add(mapPointSelectionPlugin)
            add(mapCurrentLocationPlugin)
            add(CommonPluginsFactory.createMapZoomPlugin())
            if (inputParams.contentInputParams.isExportButtonEnabled) {
                add(
                    AddressChooserExportPlugin(
                        mapPointSelectionPluginProvider = createProvider(MapPointSelectionPlugin::class.java),
                        anchor = UiItemAnchor.BOTTOM_RIGHT,
                        order = 100,
                        initialPoint = defaultCameraPositionPoint.takeIf { addressCoordinate != null }
                    )
                )
            }
        }
        return plugins
    }

    companion object {
        private val geoMoscowPoint = SabyMapGeoPoint(lat = 55.752121, lon = 37.617664)

        private const val DefaultZoom: Double = 12.0
    }
}
