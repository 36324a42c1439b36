package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date

import androidx.annotation.AttrRes

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel

/**
 * Функция, предоставляющая цвет даты на ячейке.
 */
fun interface DocRegistryCellDateColorProvider<in Model: DocRegistryCellModel> {
    /**
     * Получить Res-id цвета даты из атрибутов.
     */
    @AttrRes
    fun getDateColor(model: Model): Int?
}
