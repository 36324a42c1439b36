/*
 * Map plugin that shows an export button for the latest chosen point and, when the button is
 * pressed, sends that point to a route export widget. The point starts as the given initial point.
 * Each value from the point selection plugin's click flow then replaces it and invalidates the UI
 * actions, so provideUiItems is asked again. The button is listed only while a point is known.
 * Export does nothing until onViewCreated has created the widget.
 */
package ru.gardetra.sbis.address_chooser.impl.map.plugins

import kotlinx.coroutines.flow.collectLatest

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.ButtonSbisColorStateList
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.map.route_export.api.RouteExportWidget
import ru.gardetra.sbis.map.route_export.api.entity.RouteMapCoordinate
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.PluginProvider
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.saby_maps.api.model.ui.UiSize
import ru.gardetra.sbis.sabyfonts.SabyIcon

class AddressChooserExportPlugin(
    private val mapPointSelectionPluginProvider: PluginProvider<MapPointSelectionPlugin>,
    private val anchor: UiItemAnchor,
    private val order: Int,
    initialPoint: SabyMapGeoPoint?,
) : BasePlugin() {

    /**
     * Null until a point is known; while it is null the button is hidden and the export action
     * does nothing.
     */
    private var lastPoint: SabyMapGeoPoint? = initialPoint

    private var mapViewPluginContext: SabyMapsViewPluginContext? = null

    private var routeExportWidget: RouteExportWidget? = null

    /**
     * Does nothing while the widget is still null, that is, before onViewCreated has run.
     */
    private fun exportPoint(point: SabyMapGeoPoint) =
        routeExportWidget?.exportRoute(point.toRouteMapCoordinate())

    private fun SabyMapGeoPoint.toRouteMapCoordinate(): RouteMapCoordinate {
        return RouteMapCoordinate(
            latitude = lat,
            longitude = lon
        )
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super.onViewCreated(mapViewPluginContext)
        this.mapViewPluginContext = mapViewPluginContext
        // The widget is tied to this map view's fragment manager and lifecycle owner, so each
        // onViewCreated call builds a new one.
        routeExportWidget = RouteExportWidget.createDefault(
            application = mapViewPluginContext.activity.application,
            fragmentManager = mapViewPluginContext.fragmentManager,
            viewLifecycleOwner = mapViewPluginContext.viewLifecycleOwner
        )

        // The provider is resolved inside the coroutine, not at construction; collectLatest
        // cancels any block still running for an older click when a newer one arrives.
        mapViewPluginContext.launch {
            mapPointSelectionPluginProvider.get().mapClickFlow.collectLatest {
                lastPoint = it
                invalidateUiActions(mapViewPluginContext)
            }
        }
    }

    override fun processUiItemAction(uiItemAction: UiItemAction) {
        when (uiItemAction) {
            is UiItemActions.ExportAction -> lastPoint?.let { exportPoint(it) }
        }
    }

    override fun provideUiItems(): List<UiItem> {
        return listOfNotNull(
            buttonExportAction.takeIf { lastPoint != null }
        )
    }

    /**
     * Built once, when the plugin is constructed, from the anchor and order passed in; its
     * clickAction is the value processUiItemAction matches on.
     */
    private val buttonExportAction = UiItem.Button(
        id = "buttonExportAction",
        anchor = anchor,
        icon = SbisButtonTextIcon(
            icon = SabyIcon.Icon.direction,
            size = SbisButtonIconSize.X4L,
            style = SbisButtonIconStyle(
                list = ButtonSbisColorStateList(SbisColor.Attr(R.attr.linkIconColor))
            )
        ),
        style = defaultButtonStyle,
        clickAction = UiItemActions.ExportAction,
        size = UiSize.SizeS,
        order = order
    )

    sealed class UiItemActions : UiItemAction {
        data object ExportAction : UiItemActions()
    }
}
