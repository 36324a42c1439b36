/*
 * Builds a LinkPreviewImpl from a generated LinkPreview, resolving the numeric document type
 * through mapDocType and replacing nullable text fields with empty strings.
 */
package ru.gardetra.sbis.decorated_link.mapper

import ru.gardetra.sbis.linkdecorator.generated.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewImpl

/**
 * A null id becomes an empty string, otherwise its string form; isIntentSource is false unless the
 * caller passes it.
 */
fun LinkPreview.mapLinkPreview(isIntentSource: Boolean = false) = LinkPreviewImpl(
    date = date.orEmpty(),
    href = href,
    fullRef = fullRef,
    image = image.orEmpty(),
    title = title,
    subtitle = subtitle,
    details = details.orEmpty(),
    secondDetails = secondDetails.orEmpty(),
    descriptionIcon = descriptionIcon.orEmpty(),
    id = id?.toString().orEmpty(),
    urlType = urlType,
    type = mapDocType(),
    subtype = mapDocSubtype(),
    docSubtype = docSubtype,
    isIntentSource = isIntentSource,
    parameters = parameters
)
