package ru.gardetra.sbis.design.selection.ui.model

/**
 * Данные для фабрики фильтров [FilterFactory].
 */
data class SingleFilterMeta<ANCHOR>(
    override val query: String,
    override val anchor: ANCHOR?,
    override val itemsOnPage: Int,
    override val parent: String?,
    override val pageIndex: Int,
    override val pageDirection: PageDirection
) : FilterMeta<SelectorItemModel, ANCHOR>()
