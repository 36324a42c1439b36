package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel

/**
 * Фабрика определяет, как отображается комментарий к документу.
 *
 * @param Model тип модели
 */
fun interface DocRegistryCellAppliedPassageCommentFactory<Model : DocRegistryCellModel> : (Model) -> String?
