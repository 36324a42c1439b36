package ru.gardetra.sbis.document.card.executors

import ru.gardetra.sbis.document.card.executors.items.ExecutorItem

/**
 * Стэйт, собирающий всем карточные данные
 *
 * @property listItems Коллекция исполнителей
 * @property search строка поиска
 * @property isLoading флаг, отображает состояние загрузки данных
 *
 * @see ExecutorsListReducer дополняет / изменяет объект состояния
 */
internal data class ExecutorsListState(
    val listItems: List<ExecutorItem> = emptyList(),
    val search: String = "",
    val isLoading: Boolean = false
)
