package ru.gardetra.sbis.mobile.default_vf.generated

import androidx.annotation.Keep

/**
 * Both type parameters are bounded by Any, so neither FILTER nor NAVIGATION can be a nullable
 * type; getResultFilter maps a NAVIGATION value to a FILTER.
 */
@Keep
interface DataSource<FILTER: Any, NAVIGATION: Any> {

    /**
     * Реализует сборку фильтров с учетом настроек контроллера видимости фильтров [getViewFiltersController].
     */
    fun getResultFilter(nav: NAVIGATION): FILTER

    /**
     * Возвращает краткое текстовое описание выбранного фильтра.
     * Можно использовать для заголовка фильтра в шторке или ячейки заголовка списка в аккордеоне
     */
    fun getSelectedFiltersBrief(): String

    /**
     * Контроллер видимости фильтров.
     * Используйте его для:
     * - скрытия / показа фильтров
     * - задания режима отображения фильтров
     * - задания сворачиваемой/расширяемой части фильтра
     */
    fun getViewFiltersController(): ViewFiltersController

    /**
     * Сбрасывает значения фильтра в значение по умолчанию.
     */
    fun resetFilters()
}
