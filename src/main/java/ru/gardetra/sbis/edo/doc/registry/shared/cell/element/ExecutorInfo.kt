package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.DocRegistryCellExecutorInfoArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.DocRegistryCellExecutorInfoElement

/**
 * Интерфейс для элемента строки данные исполнителя документа.
 *
 * @param Model тип данных ячейки [DocRegistryCellModelRpDoc].
 */
interface ExecutorInfo<Model : DocRegistryCellModelRpDoc> {

    /** Данные исполнителя документа. */
    fun executorInfo(context: Context, args: DocRegistryCellExecutorInfoArgs<Model>): DocRegistryCellElement<Model> {
        // Default body: each call constructs a new executor info element from args; implementers
        // may override it to supply another element.
        return DocRegistryCellExecutorInfoElement(context, args)
    }
}
