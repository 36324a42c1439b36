/*
 * Builds the routing plugins, which are linked to each other: the route plugin wraps a
 * SabyMapRouteSource, the single-route plugin needs that route plugin and a selector of render
 * configs, and the external plugin can take a single-route plugin. So when they are used together,
 * they have to be created in that order. Each call creates a new instance.
 */
package ru.gardetra.sbis.saby_map.plugins.api

import android.content.Context
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapExternalPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteAnimationConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRenderConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.UIMode
import ru.gardetra.sbis.saby_map.plugins.impl.external.SabyMapExternalPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.route.SabyMapRoutePluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.single_route.SabyMapSingleRoutePluginImpl
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor

object SabyMapRoutingPluginsFactory {

    /**
     * singleRoutePlugin may stay null. By default the plugin is anchored bottom-right, and order
     * is Int.MAX_VALUE.
     */
    fun createSabyMapExternalPlugin(
            singleRoutePlugin: SabyMapSingleRoutePlugin? = null,
            anchor: UiItemAnchor = UiItemAnchor.BOTTOM_RIGHT,
            order: Int = Int.MAX_VALUE
    ): SabyMapExternalPlugin = SabyMapExternalPluginImpl(
            singleRoutePlugin,
            anchor,
            order = order
    )

    fun createSabyMapRoutePlugin(
            routeSource: SabyMapRouteSource
    ): SabyMapRoutePlugin = SabyMapRoutePluginImpl(routeSource)

    /**
     * routingPlugin and configSelector have no defaults but come after parameters that do. A
     * caller who keeps the default route type and animation has to pass them by name.
     * configSelector returns a render config for a given Context and RouteType. The default route
     * type is CAR and the default UI mode is FULL.
     */
    fun createSabyMapSingleRoutePlugin(
            defaultRouteType: RouteType = RouteType.CAR,
            animationConfig: SabyMapRouteAnimationConfig = SabyMapRouteAnimationConfig(),
            routingPlugin: SabyMapRoutePlugin,
            configSelector: (Context, RouteType) -> SabyMapRouteRenderConfig,
            uiMode: UIMode = UIMode.FULL,
    ): SabyMapSingleRoutePlugin = SabyMapSingleRoutePluginImpl(
            defaultRouteType,
            animationConfig,
            routingPlugin,
            configSelector,
            uiMode
    )

}
