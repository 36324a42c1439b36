/*
 * Outcome of a certificate selection: either a chosen Certificate or a cancellation.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.base

import ru.gardetra.sbis.cryptography.generated.Certificate

sealed interface SelectionResult {
    class Success(val certificate: Certificate) : SelectionResult
    object Cancel : SelectionResult
}
