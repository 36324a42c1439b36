package ru.gardetra.sbis.signature.authority.list.presentation.data

/**
 * Модель статуса отображения пользователю списка МЧД.
 */
data class AuthorityListExpandedState(
    /** Признак раскрытия списка устаревших МЧД. */
    val isOutdatedExpanded: Boolean = false
)
