/*
 * Holds the mutable content of a text widget element: its string, its styling and an optional
 * highlight, each starting empty until a factory assigns them.
 */
package ru.gardetra.sbis.widget_player.widget.text

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.TextElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.converter.element.decor.TextHighlight
import ru.gardetra.sbis.widget_player.converter.style.FormattedTextAttributes

/**
 * Элемент текста.
 */
internal class FormattedTextElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : WidgetElement(tag, attributes, resources), TextElement {

    override var textHighlight: TextHighlight? = null

    /**
     * EMPTY instead of null, so the attributes can be read before any styling has been set.
     */
    override var textAttributes: FormattedTextAttributes = FormattedTextAttributes.EMPTY

    override var text: String = ""
}
