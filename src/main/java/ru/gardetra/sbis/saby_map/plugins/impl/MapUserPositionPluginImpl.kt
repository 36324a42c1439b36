/*
 * Shows the user's position as a single reusable pin and supplies a right-anchored button that
 * moves the camera to it. setUserPosition creates the pin on its first non-null call and moves it
 * on later calls. moveToUserPosition reads the stored point, so it does nothing until a position
 * has been set. A button click comes back through processUiItemAction, which dispatches to
 * moveToUserPosition.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapUserPositionPlugin
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.sabyfonts.SabyIcon

class MapUserPositionPluginImpl(
    private val pointPinConfig: SabyMapPinConfig
) : MapUserPositionPlugin, BasePlugin() {

    private val buttonScalePlus = UiItem.Button(
        id = "MapUserPositionPluginImpl.button",
        anchor = UiItemAnchor.RIGHT,
        icon = SbisButtonTextIcon(SabyIcon.Icon.location),
        style = defaultButtonStyle,
        clickAction = UiItemActions.MoveToUserPosition,
        order = Int.MAX_VALUE
    )

    /**
     * Handle returned by createPoint or updatePoint; it stays null until a position is set and
     * becomes null again when null is passed.
     */
    private var lastCreatedPoint: SabyMapPoint? = null

    /**
     * The camera animates to the pin's current coordinates; with no stored point, no camera
     * request is made.
     */
    override fun moveToUserPosition() {
        forMap {
            lastCreatedPoint
                ?.geoPoint
                ?.let { geoPoint ->
                    sabyMap.updateCamera(
                        request = CameraUpdateRequest.MoveTo(geoPoint, animated = true)
                    )
                }
        }
    }

    override fun processUiItemAction(uiItemAction: UiItemAction) {
        when (uiItemAction) {
            is UiItemActions.MoveToUserPosition -> {
                moveToUserPosition()
            }
        }
    }

    /**
     * Click actions carried by this plugin's UI items and matched in processUiItemAction.
     */
    sealed class UiItemActions : UiItemAction {

        data object MoveToUserPosition : UiItemActions()
    }

    override fun provideUiItems(): List<UiItem> {
        return listOf(buttonScalePlus)
    }

    override fun setUserPosition(point: SabyMapGeoPoint?) {
        forMap {
            // An existing pin is updated in place and keeps its config. createPoint with
            // pointPinConfig runs only when no pin is stored or updatePoint yields null. A null
            // point skips both calls.
            val newPoint = point?.let { coordinates ->
                lastCreatedPoint?.let { lastCreatedPoint ->
                    sabyMap.updatePoint(
                        point = lastCreatedPoint,
                        geoPoint = coordinates
                    )
                } ?: sabyMap.createPoint(
                    geoPoint = coordinates,
                    config = pointPinConfig
                )
            }
            // Keeping the returned handle makes the next call update this pin instead of creating
            // another one.
            lastCreatedPoint = newPoint
        }
    }
}
