/*
 * Holds a certificate and an operation on it; both are nullable and default to null, so an empty
 * instance is valid.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation

@Keep
data class ActivationInfo(
    /**
     * Certificate.
     */
    var certificate: Certificate? = null,
    /**
     * Operation on the certificate.
     */
    var certOperation: CertificateOperation? = null
) {

}
