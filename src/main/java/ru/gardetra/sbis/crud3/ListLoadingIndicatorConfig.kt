package ru.gardetra.sbis.crud3

/**
 * Настройка индикаторов загрузки страниц списка.
 */
interface ListLoadingIndicatorConfig {

    /** Не показывать индикатор загрузки следующей страницы. */
    var suppressLoadNextIndicator: Boolean

    /** Не показывать индикатор загрузки предыдущей страницы. */
    var suppressLoadPrevIndicator: Boolean
}
