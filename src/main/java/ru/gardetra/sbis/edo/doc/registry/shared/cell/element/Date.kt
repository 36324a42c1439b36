package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.DocRegistryCellDateArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.DocRegistryCellDateElement

/**
 * Интерфейс для элемента дата и их взаимодействие с аргументами.
 *
 * @param Model тип данных ячейки [DocRegistryCellModelRpDoc].
 */
interface Date<Model : DocRegistryCellModelRpDoc> {

    /** Дата. */
    fun date(context: Context, args: DocRegistryCellDateArgs<Model>): DocRegistryCellElement<Model> {
        // Each call constructs a new date element from the given args; nothing here caches the
        // result.
        return DocRegistryCellDateElement(context, args)
    }
}
