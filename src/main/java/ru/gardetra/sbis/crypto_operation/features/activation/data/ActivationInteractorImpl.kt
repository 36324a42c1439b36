package ru.gardetra.sbis.crypto_operation.features.activation.data

import ru.gardetra.sbis.crypto_common.annotations.SensitiveData
import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ActivationInteractor
import ru.gardetra.sbis.cryptography.generated.CryptoStatus
import ru.gardetra.sbis.cryptography.generated.ICryptoApi

/**
 * Имплементация [ActivationInteractor].
 *
 * @param cryptoApi Sdk
 */
internal class ActivationInteractorImpl @Inject constructor(
    private val cryptoApi: ICryptoApi
) : ActivationInteractor {

    @OptIn(SensitiveData::class)
    override suspend fun activate(code: Code?, periodMinutes: Int?): CryptoStatus = io {
        // Пустой код считается неверным паролем.
        if (code != null && code.isBlank()) return@io CryptoStatus.PASSWORD_INCORRECT

        // A null code goes to the Sdk as an empty string and a null period as 0, so only a
        // non-null blank code is rejected here. Periods outside the Short range are limited to it
        // before being narrowed to Short.
        return@io cryptoApi.activateCertificate(
            code?.expose().orEmpty(),
            periodMinutes?.coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())?.toShort() ?: 0
        )
    }
}
