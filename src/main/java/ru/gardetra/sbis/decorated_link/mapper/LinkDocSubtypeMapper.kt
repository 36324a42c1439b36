package ru.gardetra.sbis.decorated_link.mapper

import ru.gardetra.sbis.linkdecorator.generated.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Подтип документа предпросмотра ссылки: подтип с тем же именем, без учета регистра; иной - [LinkDocSubtype.UNKNOWN].
 */
fun LinkPreview.mapDocSubtype(): LinkDocSubtype =
    LinkDocSubtype.entries.firstOrNull { it.name.equals(docSubtype, ignoreCase = true) } ?: LinkDocSubtype.UNKNOWN
