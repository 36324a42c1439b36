package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date

import java.util.Date

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel

/**
 * Функция, возвращающая дату, которую необходимо установить на ячейку.
 */
fun interface DocRegistryCellDateProvider<in Model: DocRegistryCellModel> {
    /**
     * Получить дату.
     */
    fun getDate(model: Model): Date?
}
