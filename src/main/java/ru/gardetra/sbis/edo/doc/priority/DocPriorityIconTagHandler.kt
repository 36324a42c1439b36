/*
 * Turns a rich-text tag carrying icon and icon_color attributes into a styled priority glyph that
 * is appended to the output stream. onStartTag builds a DocPriorityModel from both attributes and
 * renders it through DocPriorityVMFactory.createStyledPriority without underline. onEndTag and
 * recycle do nothing, so the handler keeps no state between tags.
 */
package ru.gardetra.sbis.edo.doc.priority

import android.content.Context
import android.text.Editable
import android.text.Spanned

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.docflow.generated.DocPriorityModel
import ru.gardetra.sbis.edo.doc.priority.mapper.DocPriorityVMFactory
import ru.gardetra.sbis.richtext.converter.TagAttributes
import ru.gardetra.sbis.richtext.converter.handler.base.TagHandler

/**
 * Обработчик тэга для отображения приоритета иконкой.
 *
 * Атрибуты: icon="[значение иконки]" icon_color="[значение цвета иконки]".
 */
internal class DocPriorityIconTagHandler(val context: Context) : TagHandler {

    override fun onStartTag(stream: Editable, attributes: TagAttributes) {
        val iconName = attributes.getValue(ICON_ATTR)
        val iconColor = attributes.getValue(ICON_COLOR_ATTR)
        // If either attribute is missing, the tag is skipped and the stream is left unchanged.
        if (iconName == null || iconColor == null) return

        val target = DocPriorityModel(iconName, iconColor)
        val richtext = DocPriorityVMFactory.createStyledPriority(context, target, isUnderline = false)
        // A null result means no icon matched the name. It is reported through safeThrow, and
        // nothing is appended.
        if (richtext == null) {
            safeThrow(IllegalStateException("Unexpected nullable spanned priority"))
        } else {
            stream.append(richtext)
        }
    }

    override fun onEndTag(stream: Editable) = Unit

    companion object {
        private const val ICON_ATTR = "icon"
        private const val ICON_COLOR_ATTR = "icon_color"
    }

    override fun recycle() = Unit
}
