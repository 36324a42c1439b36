package ru.gardetra.sbis.link_opener.domain.handler

import android.content.Context
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Обработка ссылок одного вида.
 *
 * @property types типы документов, пустое множество - любой тип
 * @property subtypes подтипы документов, пустое множество - любой подтип
 * @property action действие по ссылке, возвращает true, если ссылка обработана
 */
internal class LinkOpenEvent(
    val types: Set<DocType>,
    val subtypes: Set<LinkDocSubtype>,
    val action: (LinkPreview, Context) -> Boolean
) {

    /** Подходит ли событие для ссылки [preview]. */
    fun isSuitable(preview: LinkPreview): Boolean =
        (types.isEmpty() || preview.docType in types) &&
            (subtypes.isEmpty() || preview.docSubtype in subtypes)
}
