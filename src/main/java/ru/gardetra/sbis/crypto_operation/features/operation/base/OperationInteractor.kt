/*
 * Declares a suspending contract that executes a crypto operation and returns its status, and
 * cancels it and returns an operation result.
 */
package ru.gardetra.sbis.crypto_operation.features.operation.base

import ru.gardetra.sbis.cryptography.generated.CryptoOperationResult
import ru.gardetra.sbis.cryptography.generated.CryptoStatus

internal interface OperationInteractor {

    suspend fun execute(): CryptoStatus

    suspend fun cancel(): CryptoOperationResult

}
