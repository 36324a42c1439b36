/*
 * Turns a link tag into a FormattedTextElement that shows the link address as its text. The whole
 * text is marked as a single link range.
 */
package ru.gardetra.sbis.widget_player.widget.link

import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotEmpty
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotNull
import ru.gardetra.sbis.widget_player.converter.style.FormattedTextAttributes
import ru.gardetra.sbis.widget_player.converter.style.FormattedTextStyle
import ru.gardetra.sbis.widget_player.converter.style.FormattedTextStyleRange
import ru.gardetra.sbis.widget_player.widget.text.FormattedTextElement

/**
 * Фабрика элементов [FormattedTextElement] для текстовой ссылки.
 *
 * @see FormattedTextElement
 * @see FormattedTextRenderer
 */
internal class TextLinkElementFactory : WidgetElementFactory<FormattedTextElement> {

    override fun create(tag: String, attributes: WidgetAttributes, environment: WidgetEnvironment): FormattedTextElement {
        // A non-empty href takes priority, and value is used as the fallback. For example, with an
        // empty href and value "abc", the text becomes "abc".
        val text = attributes.getNotEmpty("href") ?: attributes.getNotNull("value")
        val formattedTextElement = FormattedTextElement(tag, attributes, environment.resources)
        formattedTextElement.text = text
        // A single range runs from 0 to text.length, so the link covers the whole text and its
        // linkUrl equals the displayed text. For "abc" the range has start 0 and length 3.
        formattedTextElement.textAttributes = FormattedTextAttributes(
            listOf(
                FormattedTextStyleRange(
                    start = 0,
                    length = text.length,
                    style = FormattedTextStyle(linkUrl = text)
                )
            )
        )
        return formattedTextElement
    }
}
