package ru.gardetra.sbis.signature.authority.revocation.presentation

/**
 * Вью диалога отзыва полномочий.
 */
internal interface RevocationAuthoritiesView {

    /** Показать состояние [viewState]. */
    fun applyViewState(viewState: RevocationAuthoritiesViewState)
}
