@file:JvmName("AuthorityListExpandedStateKt")

package ru.gardetra.sbis.signature.authority.list.presentation.data

/**
 * Получает состояние отображения списка [state] или возвращает состояние по умолчанию, если [state] = null.
 */
internal fun orDefault(state: AuthorityListExpandedState?) = state ?: AuthorityListExpandedState()

/**
 * Переключает состояние отображения устаревших МЧД.
 */
internal fun AuthorityListExpandedState.revert() = copy(isOutdatedExpanded = !isOutdatedExpanded)
