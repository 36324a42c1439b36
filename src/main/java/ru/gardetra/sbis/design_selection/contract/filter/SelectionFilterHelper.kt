package ru.gardetra.sbis.design_selection.contract.filter

import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFilter

/**
 * Контракт хранения текущих фильтров списка.
 */
interface SelectionFilterHelper {

    /**
     * Фильтр для сервиса. Null, если фильтрация не нужна.
     *
     * @see getFilterJson
     */
    val defaultFilter: SelectionFilter?

    /** Условия для построения запроса*/
    var currentFilter: SelectionFilter?


    /**
     * @return json фильтра по текущему выбору
     */
    fun getFilterJson(filter: SelectionFilter?): String?

    /**
     * Сохраняет выбранный фильтр.
     */
    fun saveFilter(filter: SelectionFilter)
}
