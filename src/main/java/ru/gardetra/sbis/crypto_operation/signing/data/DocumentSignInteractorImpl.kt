/*
 * Implements document signing on top of three lazily resolved APIs, and wraps each call in `io {
 * }`. A non-null thumbprint sends signing to the cryptography API. Push signing goes to the remote
 * crypto-mobile API. That covers a null thumbprint and signing with decryption data. Events and
 * cancellation always use the remote API.
 */
package ru.gardetra.sbis.crypto_operation.signing.data

import ru.gardetra.sbis.crypto_common.annotations.SensitiveData
import java.util.UUID

import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.CryptoMobileRemote
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.crypto_operation.signing.base.DocumentSignInteractor
import ru.gardetra.sbis.crypto_operation.signing.base.models.ContainerDecryptionData
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация интерактора управления процессом подписания документа.
 */
internal class DocumentSignInteractorImpl constructor(
    private val cryptographyApi: Lazy<CryptographyApi>,
    private val cryptoMobileApi: Lazy<CryptoMobileApi>,
    private val cryptoMobileRemote: Lazy<CryptoMobileRemote>
) : BaseInteractor(), DocumentSignInteractor {

    /**
     * A null thumbprint means push signing, so this returns false without calling any API.
     */
    override suspend fun checkIfPasswordRequired(
        thumbprint: String?
    ): Boolean =
        if (thumbprint == null) false
        else io {
            try {
                cryptoMobileApi.value.isNeedPinForContainerNowByThumbprint(thumbprint)
            } catch (exception: Exception) {
                this.log(exception)
                false
            }
        }

    override suspend fun onCryptoMobileRemoteEvent(): OnCryptoMobileRemoteEventEvent =
        io { cryptoMobileRemote.value.onCryptoMobileRemoteEvent() }

    override suspend fun startSigning(
        operationId: UUID,
        thumbprint: String?
    ) = io {
        if (thumbprint != null) {
            cryptographyApi.value.initRemoteCryptoOperation(operationId.toString(), thumbprint)
        } else {
            cryptoMobileRemote.value.initRemoteCryptoOperation(operationId.toString())
        }
    }

    /**
     * The opt-in is required because `expose()` unwraps the sensitive code.
     */
    @OptIn(SensitiveData::class)
    override suspend fun startSigning(
        operationId: UUID,
        decryptionData: ContainerDecryptionData
    ) = io {
        // `periodMinutes` is clamped at zero, so a period of -5 is sent as 0.
        cryptoMobileRemote.value.initRemoteCryptoOperation(
            operationId.toString(),
            decryptionData.code.expose(),
            decryptionData.periodMinutes.coerceAtLeast(0)
        )
    }

    /**
     * Cancellation always goes to the remote API, even when signing was started through the
     * cryptography API.
     */
    override suspend fun cancelSigning(
        operationId: UUID
    ) = io { cryptoMobileRemote.value.cancelRemoteCryptoOperation(operationId.toString()) }
}
