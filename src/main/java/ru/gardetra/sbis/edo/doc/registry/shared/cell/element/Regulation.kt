package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.regulation.DocRegistryCellRegulationElement

/**
 * Интерфейс для построения поля Регламент.
 */
interface Regulation<Model : DocRegistryCellModelRpDoc> {

    /**
     * Создание поля Регламент.
     * @param textStyle стиль заголовка поля Регламент.
     */
    fun regulation(context: Context, textStyle: DocRegistryCellTextStyle): DocRegistryCellElement<Model> {
        // The style given here is the one the element receives for the Regulation field title.
        return DocRegistryCellRegulationElement(context, textStyle)
    }
}
