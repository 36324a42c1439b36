package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.factory

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel

/**
 * Интерфейс для поставки модели суммы элемента документа из конкретной модели.
 * @see DocRegistryCellModel
 */
fun interface DocRegistrySumModelProvider<in Model : DocRegistryCellModel> {

    /**
     * Получить [DocRegistrySumElementModel] из заданной [model].
     */
    fun getSumModel(model: Model): DocRegistrySumElementModel
}
