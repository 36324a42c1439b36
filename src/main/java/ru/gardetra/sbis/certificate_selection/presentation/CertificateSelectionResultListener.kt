package ru.gardetra.sbis.certificate_selection.presentation

import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Получатель сертификата, выбранного в списке.
 */
internal interface CertificateSelectionResultListener {

    /** Выбран [certificate]. */
    fun onCertificateSelected(certificate: Certificate)
}
