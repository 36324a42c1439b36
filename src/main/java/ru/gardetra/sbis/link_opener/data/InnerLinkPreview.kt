package ru.gardetra.sbis.link_opener.data

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType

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
            // An InnerLinkPreview then counts as redirectable unless it equals EMPTY. Any other
            // LinkPreview needs a non-blank docUuid.
            return when (this) {
                is InnerLinkPreview -> this != InnerLinkPreview.EMPTY
                else -> docUuid.isNotBlank()
            }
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
        isSabylink = isSabylink
    )
}
