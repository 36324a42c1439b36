package ru.gardetra.sbis.signature.authority.list.presentation.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные для шапки списка устаревших МЧД.
 */
class OutdatedAuthoritiesHeaderData(
    /** Признак раскрытия списка устаревших МЧД. */
    val isExpanded: Boolean
) : ComparableItem<OutdatedAuthoritiesHeaderData> {

    /**
     * Any two headers are the same item; only isExpanded separates their content.
     */
    override fun areTheSame(data: OutdatedAuthoritiesHeaderData): Boolean = true

    override fun hasTheSameContent(data: OutdatedAuthoritiesHeaderData): Boolean =
        isExpanded == data.isExpanded

}
