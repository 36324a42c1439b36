package ru.gardetra.sbis.design.selection.ui.model

/**
 * Данные для фабрики фильтров [FilterFactory].
 *
 * @param selection Текущий набор выбранных элементов.
 * @param items Текущий набор доступных для выбора элементов.
 */
internal data class MultiFilterMeta<DATA : SelectorItemModel, ANCHOR>(
    override val query: String,
    override val anchor: ANCHOR?,
    override val itemsOnPage: Int,
    override val parent: String?,
    override val pageIndex: Int,
    override val pageDirection: PageDirection,
    val selection: List<DATA>,
    val items: List<DATA>
) : FilterMeta<DATA, ANCHOR>()
