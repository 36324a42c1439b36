package ru.gardetra.sbis.richtext.span.decoratedlink

import android.content.Context
import ru.gardetra.sbis.design.theme.runtime.ThemeColors
import ru.gardetra.sbis.richtext.converter.TagAttributes
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Данные декорированных ссылок: разметка ссылок сервисом [serviceRepository] и превью ссылок из
 * атрибутов тегов.
 *
 * @param themeColors цвета темы декорированных ссылок, null — цвета темы [context].
 */
class DecoratedLinkRepositoryImpl @JvmOverloads constructor(
    private val context: Context,
    private val serviceRepository: ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository?,
    val themeColors: ThemeColors? = null
) : DecoratedLinkRepository {

    override fun toJson(text: String): String = serviceRepository?.toJson(text) ?: text

    override fun getLinkPreview(href: String, attributes: TagAttributes): LinkPreview = LinkPreviewImpl(
        date = "",
        href = href,
        fullRef = attributes.getValue("data-full-url") ?: href,
        image = attributes.getValue("data-image").orEmpty(),
        title = attributes.getValue("title") ?: attributes.getValue("data-title").orEmpty(),
        subtitle = attributes.getValue("data-subtitle").orEmpty(),
        details = "",
        secondDetails = "",
        descriptionIcon = "",
        id = attributes.getValue("data-id").orEmpty(),
        urlType = 0,
        type = DocType.UNKNOWN,
        subtype = LinkDocSubtype.UNKNOWN,
        docSubtype = "",
        isIntentSource = false,
        parameters = emptyMap()
    )
}
