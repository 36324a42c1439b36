/*
 * When the event arrives, sets the result to true if the interactor reports an ESIA id, and does
 * nothing otherwise.
 */
package ru.gardetra.sbis.certificate_activation.component

import java.util.concurrent.CancellationException

private class SocnetEventHandler(
    private val impl: CertificateActivationComponentImpl
) {
    suspend fun onEvent() {
        // runCatching also catches cancellation. That is rethrown, and every other failure goes to
        // impl.handle.
        runCatching {
            if (impl.interactor.hasEsiaId()) {
                impl.setResult(true)
            }
        }.getOrElse { if (it is CancellationException) throw it else impl.handle(it) }
    }
}
