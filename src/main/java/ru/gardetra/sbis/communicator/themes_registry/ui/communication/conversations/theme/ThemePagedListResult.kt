package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import java.util.HashMap

import ru.gardetra.sbis.communicator.generated.ThemeFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.persons.ConversationRegistryItem

/**
 * Обертка для [PagedListResult] хранящий фильтр на основе которого запрашивались данные.
 */
internal class ThemePagedListResult(
    items: List<ConversationRegistryItem>,
    hasMore: Boolean,
    genericsExtras: HashMap<String, String>,
    /**
     * Фильтр темы на основе которого получали данные.
     */
    val requestFilter: ThemeFilter?
) : PagedListResult<ConversationRegistryItem>(items, hasMore, genericsExtras)
