package ru.gardetra.sbis.richtext.converter

import ru.gardetra.sbis.richtext.converter.handler.base.TagHandler

/**
 * Преобразователь богатого текста в [android.text.Spannable] с настраиваемыми обработчиками тегов.
 */
interface RichTextConverter : TextConverter {

    /** Обрабатывать тег [tag] обработчиком [handler]. */
    fun setCustomTagHandler(tag: String, handler: TagHandler)

    /** Обрабатывать тег [tag] с css-классом [cssClass] обработчиком [handler]. */
    fun setCssClassTagHandler(tag: String, cssClass: String, handler: TagHandler)
}
