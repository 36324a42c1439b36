/*
 * Turns the Sdk's operation calls into suspend functions, each running one ICryptoApi call inside
 * io and returning its result. cancel and dispose return Unit instead. The class keeps no state of
 * its own, so the order of calls is left to the Sdk and to callers.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.data

import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.OperationInteractor
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CryptoStatus
import ru.gardetra.sbis.cryptography.generated.ICryptoApi
import ru.gardetra.sbis.cryptography.generated.OnAsyncCryptoOperationEvent

/**
 * Имплементация [OperationInteractor].
 *
 * @param cryptoApi Sdk
 */
internal class OperationInteractorImpl @Inject constructor(
    private val cryptoApi: ICryptoApi
) : OperationInteractor {

    override suspend fun getCurrentCertificate(): Certificate? = io {
        cryptoApi.getCertificate()
    }

    override suspend fun execute(): CryptoStatus = io {
        cryptoApi.executeOperation()
    }

    /**
     * Whatever cancelOperation returns is not passed on.
     */
    override suspend fun cancel() {
        io {
            cryptoApi.cancelOperation()
        }
    }

    override suspend fun dispose() {
        io {
            cryptoApi.disposeOperation()
        }
    }

    override suspend fun onCryptoOperationEvent(): OnAsyncCryptoOperationEvent = io {
        cryptoApi.onAsyncCryptoOperation()
    }
}
