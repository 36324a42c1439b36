package ru.gardetra.sbis.signature.authority.details.presentation

/**
 * Действие в тулбаре экрана деталей.
 */
internal sealed class AuthorityDetailsToolbarAction {

    /** Кнопка отзыва доверия. */
    object Revocation : AuthorityDetailsToolbarAction()

    /** Кнопка обновления доверия. */
    object Update : AuthorityDetailsToolbarAction()
}
