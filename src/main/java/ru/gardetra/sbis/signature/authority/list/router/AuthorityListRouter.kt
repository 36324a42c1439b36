package ru.gardetra.sbis.signature.authority.list.router

import ru.gardetra.sbis.signature.authority.details.AuthorityParams
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesRequest

/**
 * Роутер списка полномочий.
 */
internal interface AuthorityListRouter {

    /** Открыть экран полномочия. */
    fun showAuthorityScreen(authorityParams: AuthorityParams)

    /** Показать диалог отзыва полномочий. */
    fun showRevocationDialog(request: RevocationAuthoritiesRequest)
}
