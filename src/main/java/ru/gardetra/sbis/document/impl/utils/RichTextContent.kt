/*
 * Rich text comes either as a widget body frame or as a JsonML character sequence, selected by
 * subclass.
 */
package ru.gardetra.sbis.document.impl.utils

import ru.gardetra.sbis.widget_player.converter.WidgetBody

internal sealed class RichTextContent {

    class Frame(val value: WidgetBody) : RichTextContent()

    class JsonMl(val value: CharSequence) : RichTextContent()
}
