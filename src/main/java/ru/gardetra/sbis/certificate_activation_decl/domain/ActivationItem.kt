/*
 * Models the ways a certificate can be activated and picks one from either a certificate or a
 * pending confirmation operation. A certificate whose key is ON_MOBILE and accessed through secure
 * storage becomes StorageAccess; any other certificate becomes the password-based Certificate. An
 * operation is matched to a ConfirmationType by its errorMsg. SMS confirmation needs a suitable
 * certificate inside the operation, while the app-based types need none. If nothing fits, safeIse
 * is called and null is returned.
 */
package ru.gardetra.sbis.certificate_activation_decl.domain

import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.cryptography.generated.AccessType
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.CertificateOperation

/**
 * Параметры активации сертификата.
 */
@UseCryptoOperationComponent
sealed class ActivationItem {

    /**
     * Сертификат;
     */
    abstract val certificate: ru.gardetra.sbis.cryptography.generated.Certificate?

    /**
     * Операция с подтверждением для сертификата.
     */
    abstract val operation: CertificateOperation?

    /**
     * Сертификат, требующий активации по паролю;
     */
    class Certificate(
        override var duration: Long? = null,

        override val certificate: ru.gardetra.sbis.cryptography.generated.Certificate
    ) : ActivationItem(), TimeLimited {

        override val operation: CertificateOperation? = null
    }

    /**
     * Сертификат-скан, требующий доступ к хранилищу.
     */
    class StorageAccess(
        override val certificate: ru.gardetra.sbis.cryptography.generated.Certificate
    ) : ActivationItem() {

        override val operation: CertificateOperation? = null
    }

    /**
     * Операция подтверждения через смс
     */
    class OperationBySms(
        override var duration: Long? = null,
        override val certificate: ru.gardetra.sbis.cryptography.generated.Certificate,
        override val operation: CertificateOperation
    ) : ActivationItem(), TimeLimited

    /**
     * Операция подтверждения внешним приложением (ЕГОВ, МСап, Контур)
     */
    data class OperationByApp(
        override val operation: CertificateOperation
    ) : ActivationItem() {
        /**
         * App confirmation carries only the operation, so callers must not expect a certificate
         * here.
         */
        override val certificate: ru.gardetra.sbis.cryptography.generated.Certificate? = null
    }

    companion object {

        fun getActivationItemOrNull(
            certificate: ru.gardetra.sbis.cryptography.generated.Certificate? = null,
            operation: CertificateOperation?
        ): ActivationItem? {
            return when {
                // When both arguments are given, the certificate wins and the operation is
                // ignored.
                certificate != null -> certificate.toActivationItem()
                operation != null -> operation.toActivationItem()
                else -> {
                    safeIse(this, "certificateModel and operationModel are null.")
                    null
                }
            }
        }

        private fun ru.gardetra.sbis.cryptography.generated.Certificate.toActivationItem() =
            if (keyType == CertKeyType.ON_MOBILE && accessMethod == AccessType.ACCESS_TO_SECURE_STORAGE) {
                StorageAccess(this)
            } else {
                // duration stays null here; TimeLimited callers may set it later because it is a
                // var.
                Certificate(
                    certificate = this
                )
            }

        private fun CertificateOperation.toActivationItem(): ActivationItem? {
            // errorMsg is compared ignoring case with each entry's type, and the first equal entry
            // is used.
            val confirmationType = ConfirmationType.entries
                .find { it.type.equals(errorMsg, ignoreCase = true) } ?: run {
                val message = "Error message does not contain confirmation type."
                safeIse(this, errorMsg ?: message)
                // Non-local return leaves toActivationItem entirely, skipping the when below.
                return null
            }
            return when (confirmationType) {
                ConfirmationType.SMS -> {
                    // Takes the first DSS or KONTUR_CLOUD_CRYPT certificate; if there is none, the
                    // result is null and falls to the elvis below.
                    certificates
                        .find { it.keyType == CertKeyType.DSS || it.keyType == CertKeyType.KONTUR_CLOUD_CRYPT }
                        ?.run { OperationBySms(certificate = this, operation = this@toActivationItem) }
                }

                ConfirmationType.EGOV,
                ConfirmationType.MYDSS,
                ConfirmationType.KONTUR,
                ConfirmationType.GOSKEY-> {
                    OperationByApp(
                        operation = this,
                    )
                }
            } ?: run {
                // Only the SMS branch can reach this, since OperationByApp is never null.
                safeIse(this, errorMsg ?: "Can't find the required certificate.")
                return null
            }
        }
    }
}
