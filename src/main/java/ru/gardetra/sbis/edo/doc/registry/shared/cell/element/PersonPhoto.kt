/*
 * Supplies a default method that builds the participant photo element from a context and photo
 * args, both passed through unchanged.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.DocRegistryCellPersonPhotoArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.DocRegistryCellPersonPhotoElement

/**
 * Интерфейс для построения фото участника.
 */
interface PersonPhoto<Model : DocRegistryCellModelRpDoc> {

    /**
     * Создание фото участника.
     */
    fun personPhoto(context: Context, args: DocRegistryCellPersonPhotoArgs<Model>): DocRegistryCellElement<Model> {
        // Each call makes a new element, and the args share the Model type with the element
        // returned.
        return DocRegistryCellPersonPhotoElement(context, args)
    }
}
