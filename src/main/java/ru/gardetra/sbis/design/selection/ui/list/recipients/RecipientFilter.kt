package ru.gardetra.sbis.design.selection.ui.list.recipients

import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel

/**
 * Фильтр для получения очередной порции данных из RecipientSelectorDataProvider.
 */
internal data class RecipientFilter<DATA : RecipientSelectorItemModel>(
    val selection: Set<DATA>,
    val items: List<DATA>,
    val searchText: String
)
