package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment

import ru.gardetra.sbis.docflow.generated.CommentColor
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel

/**
 * Фабрика определяет, с каким цветом должен отображаться комментарий к документу.
 *
 * @param Model тип модели
 */
fun interface DocRegistryCellAppliedPassageCommentColorFactory<Model : DocRegistryCellModel> : (Model) -> CommentColor
