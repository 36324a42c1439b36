package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Реализация [LinkPreview] по данным декоратора ссылок.
 *
 * @property date дата
 * @property fullRef полная ссылка на документ
 * @property image изображение
 * @property details детали
 * @property secondDetails дополнительные детали
 * @property descriptionIcon иконка описания
 * @property id идентификатор документа
 * @property urlType тип ссылки
 * @param type тип документа
 * @param subtype подтип документа
 * @param docSubtype подтип документа строкой, как его вернул декоратор
 */
class LinkPreviewImpl(
    val date: String,
    override val href: String,
    val fullRef: String,
    override val image: String,
    override val title: String,
    override val subtitle: String,
    override val details: String,
    override val secondDetails: String,
    override val descriptionIcon: String,
    val id: String,
    override val urlType: Int,
    type: DocType,
    subtype: LinkDocSubtype,
    docSubtype: String,
    override val isIntentSource: Boolean,
    override val parameters: Map<String, String>
) : LinkPreview {

    override val fullUrl: String = fullRef

    override val docUuid: String = id

    override val docType: DocType = type

    override val docSubtype: LinkDocSubtype = subtype

    override val rawDocSubtype: String = docSubtype

    override val isOuter: Boolean = false

    override val isSabylink: Boolean = false
}
