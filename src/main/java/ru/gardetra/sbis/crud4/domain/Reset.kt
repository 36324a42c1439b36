package ru.gardetra.sbis.crud4.domain

/**
 * Сброс компонента списка: новый фильтр и/или новый маппер элементов.
 */
sealed class Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER> {

    /** Новый фильтр. */
    data class Filter<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>(
        val filter: FILTER
    ) : Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>()

    /** Новый маппер: уже показанные элементы перестраиваются им. */
    data class Mapper<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>(
        val mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>
    ) : Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>()

    /** Новые маппер и фильтр. */
    data class FilterAndMapper<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>(
        val filter: FILTER,
        val mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>
    ) : Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>()
}
