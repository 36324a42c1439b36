package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel

/**
 * Интерфейс предоставляющего подсветки строки в режиме поиска.
 *
 * @param Model тип данных ячейки [DocRegistryCellModel].
 */
interface DocRegistryCellSearchHighlightsProvider<Model : DocRegistryCellModel> {

    /** Получить подсветки строки для поиска. */
    fun getSearchHighlights(model: Model): List<IntRange>?

}
