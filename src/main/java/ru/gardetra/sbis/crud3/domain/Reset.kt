package ru.gardetra.sbis.crud3.domain

/**
 * Сброс компонента списка: новый фильтр и/или новый маппер элементов.
 */
sealed class Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM> {

    /** Новый фильтр. */
    data class Filter<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(val filter: FILTER) : Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()

    /** Новый маппер: уже показанные элементы перестраиваются им. */
    data class Mapper<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(
        val mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>
    ) : Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()

    /** Новые маппер и фильтр. */
    data class FilterAndMapper<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(
        val filter: FILTER,
        val mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>
    ) : Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()
}
