package ru.gardetra.sbis.document.card.executors

import ru.gardetra.sbis.document.card.executors.items.ExecutorItem

/**
 *
 * @property listItems коллекция исполнителей
 * @property search строка поиска
 * @property isLoading флаг, отображает состояние загрузки данных
 */
internal data class ExecutorsListModel(
    val listItems: List<ExecutorItem>,
    val search: String,
    val isLoading: Boolean
)
