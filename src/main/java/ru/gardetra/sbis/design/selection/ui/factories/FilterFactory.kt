package ru.gardetra.sbis.design.selection.ui.factories

import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Фабрика фильтров сервиса для загрузки очередной страницы списка выбора.
 *
 * @param DATA тип элементов списка выбора.
 * @param FILTER тип фильтра сервиса.
 * @param ANCHOR тип якоря страницы.
 */
interface FilterFactory<DATA : SelectorItemModel, FILTER, ANCHOR> {

    /**
     * Фильтр сервиса по данным запроса [meta].
     */
    fun createFilter(meta: FilterMeta<DATA, ANCHOR>): FILTER
}
