package ru.gardetra.sbis.signature.authority.list.presentation.data

import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Презентационная модель списка МЧД: действующие и устаревшие элементы и состояние раскрытия.
 */
internal data class AuthorityListModel(
    val actual: List<BindingItem<AuthorityListItemData>>,
    val outdated: List<BindingItem<AuthorityListItemData>> = emptyList(),
    val expandedState: AuthorityListExpandedState = AuthorityListExpandedState()
)

/**
 * оборачивает дефолтное состояние раскрытосит устаревших полномочий в состояние,
 * если его еще не было.
 */
internal fun AuthorityListExpandedState?.orDefault() = this ?: AuthorityListExpandedState(false)

/**
 * Распашет/сжимает секцию устаревших полномочий.
 */
internal fun AuthorityListExpandedState.revert(): AuthorityListExpandedState {
    // Returns a new state with only the outdated flag flipped; the receiver is left unchanged.
    return this.copy(isOutdatedExpanded = !isOutdatedExpanded)
}
