package ru.gardetra.sbis.notification_ui.feature.list.common.data

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Результат запроса уведомлений из репозитория в терминах MVP+
 */
data class PagedListResult (
    val dataList: List<UniversalBindingItem>,
    val hasMore: Boolean, //есть ещё элементы
    val fullyCached: Boolean //репозиторий полностью работает с кешем (по крайней мере первая страница уведомлений)
)
