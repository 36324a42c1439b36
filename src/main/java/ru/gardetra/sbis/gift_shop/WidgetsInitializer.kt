/*
 * Registers the gift shop widget with the widget store builder. It maps the
 * "VirtualShop/widget:ItemLayout" tag to a WidgetComponent.
 */
package ru.gardetra.sbis.gift_shop

import ru.gardetra.sbis.gift_shop.player_components.WidgetComponent
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer
import ru.gardetra.sbis.widget_player.contract.WidgetStoreBuilder

/**
 * Инициализатор виджета для библиотеки виджетов.
 */
class WidgetsInitializer : WidgetPlayerStoreInitializer {
    override fun WidgetStoreBuilder.initialize() {

        // Each call to initialize constructs a fresh WidgetComponent for this tag.
        widget("VirtualShop/widget:ItemLayout", component = WidgetComponent())
    }
}
