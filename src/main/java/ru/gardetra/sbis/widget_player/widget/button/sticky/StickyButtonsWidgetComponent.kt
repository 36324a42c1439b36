/*
 * Wires the sticky-button container into the widget player by bundling element creation, view
 * inflation and pooling into one WidgetComponent. Parsed tags become StickyButtonsWidgetElement
 * instances. Inflation builds a GroupWidget driven by StickyButtonsWidgetRenderer. Pooled widgets
 * are keyed by the GroupWidgetElement class and use the DEFAULT_VM pool settings.
 */
package ru.gardetra.sbis.widget_player.widget.button.sticky

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Компонент, создающий елементы [StickyButtonsWidgetElement] и кэширующийся в пуле с ключом [GroupWidgetElement].
 */
class StickyButtonsWidgetComponent: WidgetComponentFactory {

    /**
     * The receiver options are not read here, so every call yields an equivalent component.
     */
    override fun WidgetOptions.create(): WidgetComponent<GroupWidgetElement> =
        WidgetComponent(
            elementFactory = object : WidgetElementFactory<GroupWidgetElement> {
                // Only the resources are taken from the environment; the tag and attributes are
                // passed through unchanged.
                override fun create(
                    tag: String,
                    attributes: WidgetAttributes,
                    environment: WidgetEnvironment
                ): GroupWidgetElement = StickyButtonsWidgetElement(tag, attributes, environment.resources)
            },
            inflater = WidgetInflater { context ->
                GroupWidget(context, StickyButtonsWidgetRenderer(context))
            },
            cacheKey = ElementCacheKey(GroupWidgetElement::class.java),
            poolSettings = WidgetPoolSettings.DEFAULT_VM
        )
}
