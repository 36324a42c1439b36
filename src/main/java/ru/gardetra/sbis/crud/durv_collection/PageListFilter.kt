package ru.gardetra.sbis.crud.durv_collection

import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

abstract class PageListFilter<PAGINATION>: ListFilter() {

    /**
     * Cursor for the current page, starting at 0; only this module can set it, through the paging
     * methods or reset().
     */
    var from: Long = 0
        internal set

    /**
     * Page size requested by the filter.
     */
    abstract val maxCount: Int

    /**
     * Перелистнуть на следующую страницу, устанавливаем значение from, используем его как курсор.
     * @param index - следующий индекс
     */
    abstract fun goNextPage(index: Long): PageListFilter<PAGINATION>

    /**
     * Перелистнуть на предыдущую страницу, устанавливаем значение from, используем его как курсор.
     * @param index - предыдущий индекс
     */
    abstract fun backPrevPage(index: Long): PageListFilter<PAGINATION>

    /**
     * Метод для сброса фильтра
     */
    abstract fun reset()

    /**
     * Метод, который подготавливает объект пагинации
     */
    abstract fun paginationBuilder(): PAGINATION
}
