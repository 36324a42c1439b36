package ru.gardetra.sbis.widget_player.converter.element

import ru.gardetra.sbis.widget_player.converter.element.decor.TextHighlightElement
import ru.gardetra.sbis.widget_player.converter.style.FormattedTextAttributes

/**
 * Элемент, содержащий форматированный текст.
 */
interface TextElement : TextHighlightElement {

    /** Текст элемента. */
    var text: String

    /** Форматирование участков [text]. */
    var textAttributes: FormattedTextAttributes
}
