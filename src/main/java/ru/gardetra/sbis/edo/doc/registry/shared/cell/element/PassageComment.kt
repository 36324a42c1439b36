package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.DocRegistryCellPassageCommentArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.DocRegistryCellPassageCommentElement

/**
 * Интерфейс для построения блока пройденного маршрута на ячейке рп.
 */
interface PassageComment<Model: DocRegistryCellModelRpDoc> {

    /**
     * Создание блока пройденного маршрута на ячейке рп.
     */
    fun passageComment(context: Context,
                       args: DocRegistryCellPassageCommentArgs<Model>? = null): DocRegistryCellElement<Model> {
        // Args are nullable and default to null, so callers may omit them; they are passed to the
        // element unchanged.
        return DocRegistryCellPassageCommentElement(context, args)
    }
}
