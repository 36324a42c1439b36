/*
 * Supplies a default method that builds the execution term element from a context and term args.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.DocRegistryCellTermArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.DocRegistryCellTermElement

/**
 * Интерфейс для построения срока исполнения.
 */
interface Term<Model : DocRegistryCellModelRpDoc> {

    /**
     * Создание срока исполнения.
     */
    fun term(context: Context, args: DocRegistryCellTermArgs<Model>): DocRegistryCellElement<Model> {
        // Args pass through unchanged to a new element created on every call, typed by Model.
        return DocRegistryCellTermElement(context, args)
    }
}
