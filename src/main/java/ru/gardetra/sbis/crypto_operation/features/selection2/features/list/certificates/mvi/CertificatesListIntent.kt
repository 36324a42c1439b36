/*
 * Sealed set of intents the certificates list store accepts. The certificate, details and Poa
 * clicks each carry the clicked Certificate, while reset, spoiler and refresh carry no data.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi

import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * @see Intent
 */
internal sealed interface CertificatesListIntent : Intent {

    data object HandleResetRequest : CertificatesListIntent

    data class HandleCertificateClick(val certificate: Certificate) : CertificatesListIntent

    data object HandleSpoilerClick : CertificatesListIntent

    data class HandleCertificateDetailsClick(val certificate: Certificate) : CertificatesListIntent

    data class HandleCertificatePoaClick(val certificate: Certificate) : CertificatesListIntent

    data object HandleRefreshClick : CertificatesListIntent
}
