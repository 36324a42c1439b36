/*
 * Builds the car and walk route-mode buttons for the route plugin as UiItem.ButtonWithText values.
 * Callers use the two public methods, which pick a compact or full variant by UIMode. Compact
 * buttons sit at the right anchor with no text. Full buttons sit at the top and show the duration,
 * or unknownDurationLabel when the duration is null. In every variant the state is DISABLED for an
 * empty route; otherwise it is SELECTED for the button matching currentRouteType and DEFAULT for
 * the other.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.single_route

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.UIMode
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фабрика UI-чипов для плагина создания маршрута.
 */
class UIItemsFactory(
    private val unknownDurationLabel: String
) {
    /**
     * The compact car variant shows only an icon, so it takes no duration.
     */
    private fun createButtonRouteCarCompact(
        currentRouteType: RouteType,
        routeIsEmpty: Boolean,
        clickAction: UiItemAction
    ) = UiItem.ButtonWithText(
        id = "buttonRouteCar",
        anchor = UiItemAnchor.RIGHT,
        icon = SabyIcon.Icon.car,
        clickAction = clickAction,
        text = null,
        order = CAR_ORDER,
        state = if (routeIsEmpty) {
            // An empty route disables the button whatever the route type is.
            UiItem.ButtonWithText.State.DISABLED
        } else {
            // This when is an exhaustive expression over RouteType, so adding a route type will
            // not compile until this branch is updated.
            when (currentRouteType) {
                RouteType.CAR -> UiItem.ButtonWithText.State.SELECTED
                RouteType.WALK -> UiItem.ButtonWithText.State.DEFAULT
            }
        }
    )

    /**
     * The full car variant keeps the same id as the compact one, so the item has one identity in
     * both modes.
     */
    private fun createButtonRouteCarFull(
        currentRouteType: RouteType,
        duration: String?,
        routeIsEmpty: Boolean,
        clickAction: UiItemAction
    ) = UiItem.ButtonWithText(
        id = "buttonRouteCar",
        anchor = UiItemAnchor.TOP,
        icon = SabyIcon.Icon.car,
        clickAction = clickAction,
        order = CAR_ORDER,
        state = if (routeIsEmpty) {
            UiItem.ButtonWithText.State.DISABLED
        } else {
            when (currentRouteType) {
                RouteType.CAR -> UiItem.ButtonWithText.State.SELECTED
                RouteType.WALK -> UiItem.ButtonWithText.State.DEFAULT
            }
        },
        text = (duration ?: unknownDurationLabel).createString()
    )

    private fun createButtonRouteWalkCompact(
        currentRouteType: RouteType,
        routeIsEmpty: Boolean,
        clickAction: UiItemAction
    ) = UiItem.ButtonWithText(
        id = "buttonRouteWalk",
        anchor = UiItemAnchor.RIGHT,
        icon = SabyIcon.Icon.walker,
        clickAction = clickAction,
        text = null,
        order = WALK_ORDER,
        state = if (routeIsEmpty) {
            UiItem.ButtonWithText.State.DISABLED
        } else {
            when (currentRouteType) {
                RouteType.CAR -> UiItem.ButtonWithText.State.DEFAULT
                RouteType.WALK -> UiItem.ButtonWithText.State.SELECTED
            }
        }
    )

    /**
     * Mirrors the full car variant with the walker icon and WALK selected. For example, WALK with
     * a null duration and a non-empty route gives a SELECTED top button labelled
     * unknownDurationLabel.
     */
    private fun createButtonRouteWalkFull(
        currentRouteType: RouteType,
        duration: String?,
        routeIsEmpty: Boolean,
        clickAction: UiItemAction
    ) = UiItem.ButtonWithText(
        id = "buttonRouteWalk",
        anchor = UiItemAnchor.TOP,
        icon = SabyIcon.Icon.walker,
        clickAction = clickAction,
        order = WALK_ORDER,
        state = if (routeIsEmpty) {
            UiItem.ButtonWithText.State.DISABLED
        } else {
            when (currentRouteType) {
                RouteType.CAR -> UiItem.ButtonWithText.State.DEFAULT
                RouteType.WALK -> UiItem.ButtonWithText.State.SELECTED
            }
        },
        text = (duration ?: unknownDurationLabel).createString()
    )

    /**
     * Entry point for the car button; in COMPACT mode the duration argument is ignored.
     */
    fun createButtonRouteCar(
        uiMode: UIMode,
        currentRouteType: RouteType,
        duration: String?,
        routeIsEmpty: Boolean,
        clickAction: UiItemAction
    ) = when (uiMode) {
        UIMode.COMPACT -> createButtonRouteCarCompact(currentRouteType, routeIsEmpty, clickAction)
        UIMode.FULL -> createButtonRouteCarFull(currentRouteType, duration, routeIsEmpty, clickAction)
    }

    fun createButtonRouteWalk(
        uiMode: UIMode,
        currentRouteType: RouteType,
        duration: String?,
        routeIsEmpty: Boolean,
        clickAction: UiItemAction
    ) = when (uiMode) {
        UIMode.COMPACT -> createButtonRouteWalkCompact(currentRouteType, routeIsEmpty, clickAction)
        UIMode.FULL -> createButtonRouteWalkFull(currentRouteType, duration, routeIsEmpty, clickAction)
    }

    /**
     * Car gets order 0 and walk gets order 1, which fixes their relative order among UI items.
     */
    companion object {
        private const val CAR_ORDER = 0
        private const val WALK_ORDER = 1
    }
}
