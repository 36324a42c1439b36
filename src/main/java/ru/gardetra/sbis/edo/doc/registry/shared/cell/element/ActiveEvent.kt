package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.DocRegistryCellActiveEventArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.DocRegistryCellActiveEventElement

/**
 * Интерфейс для элемента строки предложение перейти на активное мероприятие.
 *
 * @param Model тип данных ячейки [DocRegistryCellModelRpDoc].
 */
interface ActiveEvent<Model : DocRegistryCellModelRpDoc> {

    /** Предложение перейти на активное мероприятие. */
    fun activeEvent(context: Context, args: DocRegistryCellActiveEventArgs<Model>): DocRegistryCellElement<Model> {
        // Default body shared by every factory: each call constructs a new active event element
        // from the given args rather than reusing an earlier one.
        return DocRegistryCellActiveEventElement(context, args)
    }

}
