/*
 * Runs the entered code through NFC certificate activation when an object id is present, and
 * otherwise through the supplied activate callback; either way it returns that call's Boolean
 * result.
 */
package ru.gardetra.sbis.certificate_activation.component

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.crypto_common.log_utils.log

private class CodeEnteredAction(
    private val objectId: String,
    private val thumbprint: String,
    private val impl: CertificateActivationComponentImpl,
    private val code: String,
    private val durationMinutes: Long,
    private val activate: () -> Boolean
) {
    /**
     * A blank objectId (empty or whitespace only, e.g. "  ") skips the NFC path and the logging
     * and calls activate() instead.
     */
    fun CoroutineScope.activateOrEnter(): Boolean =
        if (objectId.isNotBlank()) {
            log("Вызов activateNfcCertificate: objectId=$objectId, thumbprint=$thumbprint")
            impl.activateNfcCertificate(objectId, thumbprint, code, durationMinutes)
        } else {
            activate()
        }
}
