/*
 * Implements the operation contract by passing each call straight to the injected crypto API
 * inside the imported io helper. Callers suspend until the API call finishes. Execution yields the
 * API's status, and cancellation yields its operation result, with no changes made here.
 */
package ru.gardetra.sbis.crypto_operation.features.operation.data

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor
import ru.gardetra.sbis.cryptography.generated.CryptoOperationResult
import ru.gardetra.sbis.cryptography.generated.CryptoStatus
import ru.gardetra.sbis.cryptography.generated.ICryptoApi

internal class OperationInteractorImpl(private val cryptoApi: ICryptoApi) : OperationInteractor {

    override suspend fun execute(): CryptoStatus = io {
        cryptoApi.executeOperation()
    }

    override suspend fun cancel(): CryptoOperationResult = io {
        cryptoApi.cancelOperation()
    }

}
