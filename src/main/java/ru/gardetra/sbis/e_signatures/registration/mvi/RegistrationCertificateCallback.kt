/*
 * Connects the certificate-registration callback to the executor, launching a coroutine that
 * handles each result together with the stored thumbprint.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.cryptography.generated.OnRegisterCertificateCallback
import ru.gardetra.sbis.cryptography.generated.RegistrationResult

/** Колбэк для обработки результата регистрации сертификата. */
internal class RegistrationCertificateCallback(
    val thumbprint: String,
    private val executor: RegistrationExecutor,
) : OnRegisterCertificateCallback() {

    override fun onEvent(data: RegistrationResult) {
        // Cancelling the previous job first keeps one handler running, so a newer event replaces
        // unfinished handling of an older one.
        executor.resultJob?.cancel()
        executor.resultJob = executor.safeLaunch { executor.onRegistrationResult(thumbprint, data) }
    }
}
