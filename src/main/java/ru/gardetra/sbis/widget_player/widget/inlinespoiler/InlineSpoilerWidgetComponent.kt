/*
 * Builds the widget component for the inline spoiler. Its element factory creates an
 * InlineSpoilerElement from the id, the attributes, the environment's resources and the animation
 * flag taken from the options' inlineSpoilerOptions. Its inflater creates a renderer and wraps it
 * in a GroupWidget. The component is cached under the element's class and uses the default pool
 * settings.
 */
package ru.gardetra.sbis.widget_player.widget.inlinespoiler

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Фабрика для создания [WidgetComponent] со [спойлером][InlineSpoilerElement] по умолчанию.
 *
 * @see [InlineSpoilerElement] фабрика получения спойлера.
 * @see [InlineSpoilerGroup] вью представление спойлера.
 */
internal class InlineSpoilerWidgetComponent : WidgetComponentFactory {

    override fun WidgetOptions.create(): WidgetComponent<InlineSpoilerElement> =
        WidgetComponent(
            WidgetElementFactory { id, attributes, environment ->
                InlineSpoilerElement(
                    id,
                    attributes,
                    environment.resources,
                    inlineSpoilerOptions.animationEnabled
                )
            },
            WidgetInflater { context ->
                val renderer = InlineSpoilerRenderer(context)
                // A new renderer is made on each inflation, and the controller gets the very
                // instance that the GroupWidget shows.
                GroupWidget(context, renderer) { InlineSpoilerController(renderer) }
            },
            null,
            ElementCacheKey(InlineSpoilerElement::class.java),
            WidgetPoolSettings.DEFAULT_VM
        )
}
