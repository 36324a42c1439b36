package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.doc

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellSearchHighlightsProvider
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle

/**
 * Параметры для создания элемента комментария документа.
 *
 * @param appliedCommentProvider провайдер для получения применнего коммента документа.
 */
class DocRegistryDocCommentArgs<Model: DocRegistryCellModel>(
        val appliedCommentProvider: DocRegistryDocCommentAppliedProvider<Model>? = null,
        val searchHighlightsProvider: DocRegistryCellSearchHighlightsProvider<Model>? = null,
        val textStyle: DocRegistryCellTextStyle = DocRegistryCellTextStyle.ACCENTED
)
