/*
 * Callbacks handed to the signing methods through native code, asking the UI to draw an activation
 * dialog for an operation, a chooser over a certificate list, or an activation dialog for one
 * certificate.
 */
package ru.gardetra.sbis.attachments.signature.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation

@Keep
interface UiSignListener {
    fun drawDssCertificateActivationDialog(certOperation: CertificateOperation)

    fun drawCertificateChooseDialog(certificates: ArrayList<Certificate>)

    fun drawCertificateActivationDialog(certificate: Certificate)

}
