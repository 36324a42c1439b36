/*
 * Supplies a default method that turns a context and icon args into a cell element for any
 * implementer.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.DocRegistryCellIconArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.DocRegistryCellIconElement

/**
 * Интерфейс для построения иконки на ячейке рп.
 */
interface Icon<Model : DocRegistryCellModelRpDoc> {

    /**
     * Создание иконки на ячейке рп.
     */
    fun icon(context: Context, args: DocRegistryCellIconArgs<Model>): DocRegistryCellElement<Model> {
        // Each call builds a new element, typed by the same Model as its args.
        return DocRegistryCellIconElement(context, args)
    }
}
