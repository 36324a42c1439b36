/*
 * Runs the Sdk's resendSms inside io and returns the CryptoOperationResult unchanged, so callers
 * such as ActivationPinCodeRepository map its status and message themselves. It holds no state.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.data

import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ResendInteractor
import ru.gardetra.sbis.cryptography.generated.CryptoOperationResult
import ru.gardetra.sbis.cryptography.generated.ICryptoApi

/**
 * Имплементация [ResendInteractor].
 *
 * @param cryptoApi Sdk
 */
class ResendInteractorImpl @Inject constructor(
    private val cryptoApi: ICryptoApi
) : ResendInteractor {
    override suspend fun resendSms(): CryptoOperationResult = io {
        cryptoApi.resendSms()
    }
}
