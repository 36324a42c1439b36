package ru.gardetra.sbis.design_selection.contract.filter

/**
 * Фабрика фильтров списка выбора.
 *
 * @param FILTER фильтр сервиса
 * @param ITEM_ID идентификатор элемента выбора
 */
interface SelectionFilterFactory<FILTER, ITEM_ID> {

    /** Фильтр сервиса по данным [meta]. */
    fun createFilter(meta: SelectionFilterMeta<ITEM_ID>): FILTER
}
