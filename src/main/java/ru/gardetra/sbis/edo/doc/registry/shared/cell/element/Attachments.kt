/*
 * Provides a default attachments factory that wraps the context and optional args into a new
 * DocRegistryCellAttachmentsElement.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.DocRegistryCellAttachmentsArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.DocRegistryCellAttachmentsElement

/**
 * Интерфейс для элемента строки вложения.
 *
 * @param Model тип данных ячейки [DocRegistryCellModelRpDoc].
 */
interface Attachments<Model : DocRegistryCellModelRpDoc> {

    /** Вложения. */
    fun attachments(context: Context, args: DocRegistryCellAttachmentsArgs<Model>? = null): DocRegistryCellElement<Model> {
        // args defaults to null and is forwarded as is, so the element constructor decides what a
        // missing args object means.
        return DocRegistryCellAttachmentsElement(context, args)
    }

}
