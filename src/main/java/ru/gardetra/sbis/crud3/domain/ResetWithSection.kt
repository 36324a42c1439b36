package ru.gardetra.sbis.crud3.domain

/**
 * Сброс компонента списка с секциями: маппер задаётся как [ItemInSectionMapper].
 */
sealed class ResetWithSection<FILTER, SOURCE_ITEM, ITEM> {

    /** Новый фильтр. */
    data class Filter<FILTER, SOURCE_ITEM, ITEM>(val filter: FILTER) : ResetWithSection<FILTER, SOURCE_ITEM, ITEM>()

    /** Новый маппер. */
    data class MapperWithSection<FILTER, SOURCE_ITEM, ITEM>(
        val mapper: ItemInSectionMapper<SOURCE_ITEM, ITEM>
    ) : ResetWithSection<FILTER, SOURCE_ITEM, ITEM>()

    /** Новые маппер и фильтр. */
    data class FilterAndMapperWithSection<FILTER, SOURCE_ITEM, ITEM>(
        val filter: FILTER,
        val mapper: ItemInSectionMapper<SOURCE_ITEM, ITEM>
    ) : ResetWithSection<FILTER, SOURCE_ITEM, ITEM>()
}
