/*
 * Adds a route button over the map. On click it asks choosePointToSendToExternalApp for points and
 * hands a single point to a RouteExportWidget for an external navigation app. The widget lives
 * from onCreate to onDestroy. When a SabyMapSingleRoutePlugin is given, its hasRoute flow is
 * collected after the view is created, and the button is enabled only while both isEnabled and
 * that flag are true.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.external

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.map.route_export.api.RouteExportWidget
import ru.gardetra.sbis.map.route_export.api.entity.RouteMapCoordinate
import ru.gardetra.sbis.map.route_export.impl.RouteExportWidgetImpl
import ru.gardetra.sbis.saby_map.plugins.api.plugins.ExternalPoints
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapExternalPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация [SabyMapExternalPlugin]: кнопка поверх карты передаёт точки маршрута во внешнее
 * приложение навигации через [RouteExportWidget].
 *
 * @param singleRoutePlugin если задан, кнопка доступна только пока у него есть маршрут.
 * @param anchor расположение кнопки.
 * @param order порядок кнопки внутри [anchor].
 */
internal class SabyMapExternalPluginImpl(
    private val singleRoutePlugin: SabyMapSingleRoutePlugin?,
    private val anchor: UiItemAnchor,
    private val order: Int,
) : BasePlugin(), SabyMapExternalPlugin {

    /** Без выбранных точек нечего передавать. */
    override var choosePointToSendToExternalApp: () -> ExternalPoints? = { null }

    /**
     * Null before onCreate and after onDestroy; the safe call in drawRouteInExternalApp then skips
     * the export.
     */
    private var routeExportWidget: RouteExportWidget? = null

    /** Есть ли маршрут у [singleRoutePlugin]; без него кнопку ограничивает только [isEnabled]. */
    private var hasRoute = singleRoutePlugin == null

    override fun onCreate(context: SabyMapsPluginContext) {
        super<BasePlugin>.onCreate(context)
        routeExportWidget = RouteExportWidgetImpl(
            context.activity.application,
            context.fragmentManager,
            context.lifecycleOwner
        )
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        singleRoutePlugin?.let { plugin ->
            launch(mapViewPluginContext) {
                // Each emitted flag is stored before invalidateUiActions is called, so
                // provideUiItems reads the new value whenever it runs after that call.
                plugin.hasRoute.collect {
                    hasRoute = it
                    invalidateUiActions(mapViewPluginContext)
                }
            }
        }
    }

    override fun onDestroy() {
        routeExportWidget = null
        super<BasePlugin>.onDestroy()
    }

    override fun enable(enabled: Boolean) {
        // The base call runs first; only then are the UI actions invalidated, so provideUiItems
        // reads isEnabled as the base call leaves it.
        super<BasePlugin>.enable(enabled)
        forMap { invalidateUiActions(it) }
    }

    override fun drawRouteInExternalApp(request: ExternalPoints) {
        // Only ExternalPoints.Single is handled: its latitude and longitude become one
        // RouteMapCoordinate for the widget.
        when (request) {
            is ExternalPoints.Single -> routeExportWidget?.exportRoute(
                RouteMapCoordinate(request.geoPoint.lat, request.geoPoint.lon)
            )
        }
    }

    /**
     * The item is rebuilt from current state on each call: for example, if the route plugin's last
     * hasRoute value was false, the button is disabled even while isEnabled is true.
     */
    override fun provideUiItems(): List<UiItem> = listOf(
        UiItem.Button(
            id = BUTTON_ID,
            anchor = anchor,
            icon = SbisButtonTextIcon(SabyIcon.Icon.route),
            style = defaultButtonStyle,
            clickAction = UiItemActions.SendToExternalApp,
            order = order,
            isEnabled = isEnabled && hasRoute,
        )
    )

    override fun processUiItemAction(uiItemAction: UiItemAction) {
        if (uiItemAction == UiItemActions.SendToExternalApp) {
            // With the default chooser returning null, a click does nothing until a caller assigns
            // a chooser.
            choosePointToSendToExternalApp()?.let(::drawRouteInExternalApp)
        }
    }

    private sealed class UiItemActions : UiItemAction {

        /** Передать точки во внешнее приложение. */
        data object SendToExternalApp : UiItemActions()
    }

    private companion object {
        const val BUTTON_ID = "buttonRouteExternalApp"
    }
}
