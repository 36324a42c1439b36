/*
 * Registers the rules widget with the widget player by putting together its element factory,
 * inflater, updater, cache key and pool settings. The element factory builds a RulesWidgetElement
 * from each tag and its attributes, and the updater then fills it with parsed data. Each inflation
 * makes a new router and renderer. The same renderer both draws the view and serves as the
 * controller's event source, so clicks on that view reach that widget's controller.
 */
package ru.gardetra.sbis.my_vacations.widgets.rules.player_components

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Фабрика компонента виджета.
 */
@ExcludeFromCoverageGenerated
class RulesWidgetComponent : WidgetComponentFactory {
    override fun WidgetOptions.create(): WidgetComponent<RulesWidgetElement> {
        return WidgetComponent(
            elementFactory = WidgetElementFactory { tag, attributes, context ->
                RulesWidgetElement(
                    tag,
                    attributes,
                    context.resources
                )
            },
            inflater = WidgetInflater { context ->
                val router = RulesWidgetRouter()
                val renderer = RulesWidgetRenderer(context)

                Widget(context, renderer, controller = { RulesWidgetController(router, renderer) })
            },
            updater = RulesWidgetElementUpdater(),
            cacheKey = ElementCacheKey(RulesWidgetElement::class.java),
            poolSettings = WidgetPoolSettings.NO_POOL
        )
    }
}
