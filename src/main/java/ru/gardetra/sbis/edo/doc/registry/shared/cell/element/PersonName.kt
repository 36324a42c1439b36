/*
 * Supplies a default method that builds the participant name element from a context alone.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.DocRegistryCellPersonNameElement

/**
 * Интерфейс для построения ФИО участника.
 */
interface PersonName<Model : DocRegistryCellModelRpDoc> {

    /**
     * Создание ФИО участника.
     */
    fun personName(context: Context): DocRegistryCellElement<Model> {
        // The element gets only the context, and its Model type comes from the implementer rather
        // than from any argument.
        return DocRegistryCellPersonNameElement(context)
    }
}
