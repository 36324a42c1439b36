package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.doc

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel

/**
 * Интерфейс для описания логики получения примененных комментариев документа.
 */
interface DocRegistryDocCommentAppliedProvider<Model : DocRegistryCellModel>{

    /**
     * Получить примененный комментарий модели элемента ленты документов.
     */
    fun getDocComment(model: Model): String?
}
