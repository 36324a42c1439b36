package ru.gardetra.sbis.design.selection.ui.list

import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity

/**
 * Данные экрана списка выбора.
 *
 * @param DATA тип порции данных.
 * @param FILTER тип фильтра запроса.
 * @param ANCHOR тип якоря страницы.
 */
interface SelectionListScreenEntity<DATA, FILTER, ANCHOR> : ListScreenEntity {

    /**
     * Обновить данные страницы [pageNumber] порцией [data].
     */
    fun update(pageNumber: Int, data: DATA)
}
