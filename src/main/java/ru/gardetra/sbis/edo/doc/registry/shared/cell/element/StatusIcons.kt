/*
 * Supplies a default method that builds a cell's status icons element from a context and a status
 * icons factory.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.DocRegistryCellStatusIconsElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.factory.DocRegistryCellStatusIconsFactory

/**
 * Интерфейс для построения иконки статуса на ячейке рп.
 */
interface StatusIcons<Model: DocRegistryCellModelRpDoc> {

    /**
     * Создание иконки статуса на ячейке рп.
     */
    fun statusIcons(
        context: Context,
        args: DocRegistryCellStatusIconsFactory<Model>
    ): DocRegistryCellElement<Model> {
        // The parameter args is a factory and goes to the element as is, and each call builds a
        // new element.
        return DocRegistryCellStatusIconsElement(context, args)
    }
}
