package ru.gardetra.sbis.link_opener.data

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Внутреннее представление предпросмотра ссылки модуля открытия ссылок.
 *
 * @property isOuter ссылка ведет не на свои хосты приложения
 * @property isSabylink короткая ссылка
 */
internal data class InnerLinkPreview(
    override val href: String,
    override val fullUrl: String = href,
    override val image: String = "",
    override val title: String = "",
    override val subtitle: String = "",
    override val descriptionIcon: String = "",
    override val details: String = "",
    override val secondDetails: String = "",
    override val urlType: Int = 0,
    override val docType: DocType = DocType.UNKNOWN,
    override val docSubtype: LinkDocSubtype = LinkDocSubtype.UNKNOWN,
    override val rawDocSubtype: String = "",
    override val docUuid: String = "",
    override val isOuter: Boolean = false,
    override val parameters: Map<String, String> = emptyMap(),
    override val isSabylink: Boolean = false,
    override val isIntentSource: Boolean = false
) : LinkPreview {

    companion object {
        /** Пустой предпросмотр: ссылки нет. */
        val EMPTY = InnerLinkPreview(href = "")
    }
}

/**
 * Тип редиректной ссылки.
 */
internal val LinkPreview.redirectType: RedirectType
    get() = RedirectType.from(parameters)

/**
 * Известен ли тип целевого объекта ссылки.
 * @return false для [DocType.UNKNOWN], [DocType.UNKNOWN_ONLINE_DOC] и [DocType.BRAND_UNKNOWN], иначе true
 */
internal val LinkPreview.isKnownDocType: Boolean
    get() = docType != DocType.UNKNOWN &&
            docType != DocType.UNKNOWN_ONLINE_DOC &&
            docType != DocType.BRAND_UNKNOWN

/**
 * Внутреннее представление о перенаправляемости ссылки.
 */
internal val LinkPreview.isRedirectable: Boolean
    get() {
        // Only a blank href together with UNKNOWN docType can make a link non-redirectable. Every
        // other combination reaches the true below.
        if (href.isBlank() && docType == DocType.UNKNOWN) {
            // Any LinkPreview, InnerLinkPreview included, then needs a non-blank docUuid.
            return docUuid.isNotBlank()
        }
        return true
    }

/**
 * Смаппить LinkPreview на InnerLinkPreview.
 *
 * @receiver объект расширения
 * @return возвращает готовый InnerLinkPreview
 */
internal fun LinkPreview.map(): InnerLinkPreview {
    // Every field is passed through unchanged, so redirectType, isKnownDocType and isRedirectable
    // give the same result on the mapped value.
    return InnerLinkPreview(
        href = href,
        fullUrl = fullUrl,
        image = image,
        title = title,
        subtitle = subtitle,
        descriptionIcon = descriptionIcon,
        details = details,
        secondDetails = secondDetails,
        urlType = urlType,
        docType = docType,
        docSubtype = docSubtype,
        rawDocSubtype = rawDocSubtype,
        docUuid = docUuid,
        isOuter = isOuter,
        parameters = parameters,
        isSabylink = isSabylink,
        isIntentSource = isIntentSource
    )
}
