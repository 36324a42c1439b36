/*
 * Builds the gift shop's widget-player component from five parts: a factory that makes an Element
 * from each tag and its attributes, an inflater, the Updater that turns refreshed data into the
 * element's model, a cache key on the Element class, and pool settings with no pool. When a widget
 * is inflated, the plain inflater hands over to the MVI inflater, which builds a
 * DashboardItemWidget whose Renderer sends events through the mediator and whose
 * GiftShopWidgetController receives them from the same mediator.
 */
package ru.gardetra.sbis.gift_shop.player_components

import ru.gardetra.sbis.gift_shop.ui.GiftShopWidgetEvent
import ru.gardetra.sbis.gift_shop.ui.GiftShopWidgetRouter
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidget
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflater
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflaterScope
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventMediator

/**
 * Класс описывающий компонент, используемый Player
 */
class WidgetComponent : WidgetComponentFactory {

    override fun WidgetOptions.create(): ru.gardetra.sbis.widget_player.converter.WidgetComponent<Element> {
        val factory = WidgetElementFactory { tag, attributes, environment ->
            Element(tag, attributes, environment.resources)
        }
        val inflater = object : WidgetMviInflater<Element, GiftShopWidgetEvent> {
            override fun WidgetMviInflaterScope<GiftShopWidgetEvent>.inflate(): Widget<Element> {
                // The renderer lambda's own parameter `it` hides the receiver, so the scope is
                // kept here to reach its dispatcher and event provider.
                val scope = this
                // A new router for each inflated widget, which every controller that widget
                // creates shares.
                val router = GiftShopWidgetRouter()
                return DashboardItemWidget(
                    context = scope.context,
                    renderer = { Renderer(it.context, it.layout, scope.eventDispatcher) },
                    controller = { GiftShopWidgetController(router, scope.eventProvider) }
                )
            }
        }
        val updater = Updater()
        val key = ElementCacheKey(Element::class.java)
        val poolSettings = WidgetPoolSettings.NO_POOL
        return ru.gardetra.sbis.widget_player.converter.WidgetComponent(
            factory,
            // Один посредник событий служит и диспетчером, и провайдером событий MVI-инфлейтера
            object : WidgetInflater<Element> {
                override fun inflate(context: WidgetContext): Widget<Element> {
                    // A new mediator on each inflate keeps one widget's events out of another's
                    // controller.
                    val mediator = WidgetViewEventMediator<GiftShopWidgetEvent>()
                    return with(inflater) { WidgetMviInflaterScope(context, mediator, mediator).inflate() }
                }
            },
            updater,
            key,
            poolSettings
        )
    }

}
