package ru.gardetra.sbis.crud4.domain

/**
 * Сброс компонента списка с секциями: маппер задаётся как [ItemInSectionMapper].
 */
sealed class ResetWithSection<FILTER, SOURCE_ITEM, ITEM, IDENTIFIER> {

    /** Новый фильтр. */
    data class Filter<FILTER, SOURCE_ITEM, ITEM, IDENTIFIER>(
        val filter: FILTER
    ) : ResetWithSection<FILTER, SOURCE_ITEM, ITEM, IDENTIFIER>()

    /** Новый маппер. */
    data class MapperWithSection<FILTER, SOURCE_ITEM, ITEM, IDENTIFIER>(
        val mapper: ItemInSectionMapper<SOURCE_ITEM, ITEM, IDENTIFIER>
    ) : ResetWithSection<FILTER, SOURCE_ITEM, ITEM, IDENTIFIER>()

    /** Новые маппер и фильтр. */
    data class FilterAndMapperWithSection<FILTER, SOURCE_ITEM, ITEM, IDENTIFIER>(
        val filter: FILTER,
        val mapper: ItemInSectionMapper<SOURCE_ITEM, ITEM, IDENTIFIER>
    ) : ResetWithSection<FILTER, SOURCE_ITEM, ITEM, IDENTIFIER>()
}
