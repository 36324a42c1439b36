/*
 * Builds the component for a vertical text block. It pairs the TextLayoutElement constructor with
 * an inflater that creates a group widget rendered by TextLayoutWidgetRenderer.
 */
package ru.gardetra.sbis.widget_player.widget.textlayout

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.editor.EditableType
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Фабрика компонента вертикального текстового блока.
 */
class TextLayoutWidgetComponent : WidgetComponentFactory {

    private fun createWidget(context: WidgetContext): Widget<TextLayoutElement> {
        // Each inflation makes a new GroupWidget with its own renderer, and the editor always
        // treats it as a virtual container.
        return GroupWidget(
            context = context,
            renderer = TextLayoutWidgetRenderer(context),
            editableFactory = { EditableType.VirtualContainer },
        )
    }

    override fun WidgetOptions.create(): WidgetComponent<TextLayoutElement> {
        // The arguments are positional: the element constructor, the inflater, a null value, a
        // cache key based on the element class, and the default app pool settings.
        return WidgetComponent(
            ::TextLayoutElement,
            WidgetInflater(::createWidget),
            null,
            ElementCacheKey(TextLayoutElement::class.java),
            WidgetPoolSettings.DEFAULT_APP
        )
    }
}
