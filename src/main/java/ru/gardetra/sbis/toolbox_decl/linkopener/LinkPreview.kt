package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Предпросмотр ссылки: сведения о документе, на который она ведет.
 */
interface LinkPreview {

    /** Ссылка. */
    val href: String

    /** Полная ссылка на документ. */
    val fullUrl: String

    /** Идентификатор документа. */
    val docUuid: String

    /** Заголовок. */
    val title: String

    /** Подзаголовок. */
    val subtitle: String

    /** Тип документа. */
    val docType: DocType

    /** Подтип документа. */
    val docSubtype: LinkDocSubtype

    /** Параметры ссылки. */
    val parameters: Map<String, String>

    /** Ссылка пришла из интента (открыта извне). */
    val isIntentSource: Boolean

    /** Изображение. */
    val image: String

    /** Иконка описания. */
    val descriptionIcon: String

    /** Детали. */
    val details: String

    /** Дополнительные детали. */
    val secondDetails: String

    /** Тип ссылки. */
    val urlType: Int

    /** Подтип документа строкой, как его вернул декоратор ссылок. */
    val rawDocSubtype: String

    /** Ссылка ведет не на свои хосты приложения. */
    val isOuter: Boolean

    /** Короткая ссылка. */
    val isSabylink: Boolean
}
