package ru.gardetra.sbis.motivation_common.common

/**
 * Интерфейс для фильтра
 */
interface FilterProvider<FILTER> {

    /**
     * Предоставить текущий фильтр
     */
    fun getCurrentFilter(): FILTER

    /**
     * Предоставить пустой фильтр
     */
    fun getEmptyFilter(): FILTER

}
