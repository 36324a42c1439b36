package ru.gardetra.sbis.edo.doc.registry.decl.state

import kotlinx.coroutines.flow.StateFlow

/**
 * Состояние поиска реестра документов
 */
sealed interface DocRegistrySearchState {

    /**
     * Реестр документов имеет доступное для использования поле фильтрации и может применить выражение.
     * При создании следует подготовить для него стрим, будут собираться выражения поиска.
     */
    data class Panel(
        val searchQuery: StateFlow<String>
    ) : DocRegistrySearchState

    /** Поиск недоступен. */
    data object Unavailable : DocRegistrySearchState
}
