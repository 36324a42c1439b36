/*
 * Bridges PIN entry to the cryptography API for whichever item the provider currently holds. An
 * entered code activates a certificate or confirms an SMS-confirmed operation. A retry requests a
 * new SMS for that same item. Any other item kind is ignored by both paths. The item is read fresh
 * on each call, so a change between entry and retry is picked up. After any error the code is
 * cleared, and only specific DSS error codes close the flow.
 */
package ru.gardetra.sbis.certificate_activation.data

import ru.gardetra.sbis.certificate_activation.domain.ActivationItemProvider
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.DssConfirmationException
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Репозиторий ввода пин-кода для активации сертификата/операции.
 *
 * @property cryptography слой работы с операциями
 * @property activationItemProvider данные выполняемых операций
 */
internal class CertificateActivationPinCodeRepository(
    private val cryptography: DependencyProvider<CryptographyApi>,
    private val activationItemProvider: ActivationItemProvider
) : PinCodeRepository<Unit> {

    override fun onCodeEntered(code: String) {
        when (val activationItem = activationItemProvider.activationItem) {
            is ActivationItem.Certificate -> {
                cryptography.get().activateCertificate(
                    activationItem.certificate.certificateThumbprint,
                    code,
                    activationItem.duration ?: 0L
                )
            }
            is ActivationItem.OperationBySms -> {
                cryptography.get().confirmDssUsingSmsCode(activationItem.operation, code)
            }
            else -> Unit
        }
    }

    override fun needCloseOnError(e: Throwable): Boolean {
        // True only for a DssConfirmationException with code 101 or 103. Any other code, or
        // another exception type, returns false.
        return e is DssConfirmationException && (e.errorCode == 101 || e.errorCode == 103)
    }

    override fun needCleanCode(e: Throwable): Boolean {
        // Every error, of any type, clears the entered code.
        return true
    }

    override fun onRetry() {
        // Mirrors onCodeEntered: certificates get a fresh activation SMS, and SMS operations get a
        // repeated confirmation.
        when (val activationItem = activationItemProvider.activationItem) {
            is ActivationItem.Certificate -> {
                cryptography.get().sendSmsForActivateCert(activationItem.certificate.certificateThumbprint)
            }
            is ActivationItem.OperationBySms -> {
                cryptography.get().repeatSmsConfirmation(activationItem.operation)
            }
            else -> Unit
        }
    }
}
