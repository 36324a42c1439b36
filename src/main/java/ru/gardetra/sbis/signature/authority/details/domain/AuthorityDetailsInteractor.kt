package ru.gardetra.sbis.signature.authority.details.domain

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel

/**
 * Интерактор экрана полномочия.
 */
internal interface AuthorityDetailsInteractor {

    /** Прочитать полномочие по [id] или создать новое, если [id] = null. */
    fun readSingle(id: UUID?): Single<SignatureAuthorityModel>

    /** Создать полномочие. */
    suspend fun create(model: SignatureAuthorityModel)

    /** Сохранить полномочие. */
    suspend fun update(model: SignatureAuthorityModel)
}
