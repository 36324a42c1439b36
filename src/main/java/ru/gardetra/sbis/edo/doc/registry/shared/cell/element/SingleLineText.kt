package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.DocRegistryCellSingleLineTextArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.DocRegistryCellSingleLineTextElement

/**
 * Интерфейс для построения однострочного текста на ячейке рп.
 */
interface SingleLineText<Model : DocRegistryCellModelRpDoc> {

    /**
     * Создание однострочного текста на ячейке рп.
     * @param textStyle стиль текста.
     */
    fun singleLineText(
        context: Context,
        args: DocRegistryCellSingleLineTextArgs<Model>,
        textStyle: DocRegistryCellTextStyle
    ): DocRegistryCellElement<Model> {
        // Args and text style both go straight to the element, and a new element is created on
        // every call.
        return DocRegistryCellSingleLineTextElement(context, args, textStyle)
    }
}
