package ru.gardetra.sbis.signature.authority.revocation.domain

import java.util.UUID
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel

/**
 * Интерактор отзыва полномочий.
 */
internal interface RevocationAuthoritiesInteractor {

    /** Отозвать полномочие. */
    suspend fun revoke(model: SignatureAuthorityModel)

    /** Отозвать все полномочия контрагента. */
    suspend fun revokeAll(contractorFaceId: Long)

    /** Отозвать неиспользованные полномочия. */
    suspend fun revokeAllUnused(authoritiesIds: List<UUID>)

    /** Ограничить срок действия полномочия сегодняшним днём. */
    suspend fun limitValidityToToday(model: SignatureAuthorityModel)
}
