package ru.gardetra.sbis.signature.authority.base.domain

import java.util.UUID
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.signature.authority.details.domain.AuthorityDetailsInteractor
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityListInteractor
import ru.gardetra.sbis.signature.authority.revocation.domain.RevocationAuthoritiesInteractor

/**
 * Интерактор полномочий (доверенностей): списка, экрана полномочия и отзыва.
 */
internal interface AuthoritiesInteractor :
    AuthorityListInteractor,
    AuthorityDetailsInteractor,
    RevocationAuthoritiesInteractor {

    /** Прочитать полномочие по [id] или создать новое, если [id] = null. */
    suspend fun read(id: UUID?): SignatureAuthorityModel
}
