package ru.gardetra.sbis.toolbox_decl.linkopener.builder

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Построитель обработки ссылок одного вида: типы и подтипы документов и действие.
 */
interface LinkOpenEventBuilder {

    /** Тип документа. */
    var type: DocType?

    /** Подтип документа. */
    var subtype: LinkDocSubtype?

    /** Несколько типов документов. */
    fun types(vararg types: DocType)

    /** Несколько подтипов документов. */
    fun subtypes(vararg subtypes: LinkDocSubtype)

    /** Действие по ссылке. */
    fun accomplish(action: (LinkPreview, Context) -> Unit)

    /** Открыть экран по интенту, который вернет [action]; null - ссылка не обработана. */
    fun accomplishStart(action: (LinkPreview, Context) -> Intent?)
}
