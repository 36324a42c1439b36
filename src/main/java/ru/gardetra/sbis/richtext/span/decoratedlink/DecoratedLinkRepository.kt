package ru.gardetra.sbis.richtext.span.decoratedlink

import ru.gardetra.sbis.richtext.converter.TagAttributes
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Данные декорированных ссылок богатого текста.
 */
interface DecoratedLinkRepository {

    /** Разметить ссылки простого текста [text] декорированными, результат — богатый текст. */
    fun toJson(text: String): String

    /** Превью ссылки [href] по атрибутам тега ссылки [attributes]. */
    fun getLinkPreview(href: String, attributes: TagAttributes): LinkPreview
}
