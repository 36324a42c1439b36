package ru.gardetra.sbis.signature.authority.list.domain

import java.util.HashMap

import ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiEvent
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityFilter
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Основной интерактор экрана для выбора полномочий
 */
internal interface AuthorityListInteractor {

    /**
     * Возвращает список полномочий
     */
    suspend fun list(filter: SignatureAuthorityFilter): ListResult<SignatureAuthorityModel, HashMap<String, String>>

    /**
     * Получение нового списка полномочий
     */
    suspend fun refresh(filter: SignatureAuthorityFilter): ListResult<SignatureAuthorityModel, HashMap<String, String>>

    /**
     * Событие обновления полномочий
     */
    suspend fun onDataRefreshSignatureAuthorityEvent(): DataRefreshedSignatureAuthorityApiEvent
}
