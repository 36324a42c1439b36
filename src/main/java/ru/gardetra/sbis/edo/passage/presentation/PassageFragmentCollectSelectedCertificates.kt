package ru.gardetra.sbis.edo.passage.presentation

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Обработка выбора сертификата ЭП.
 * [certificates] - поток выбранных сертификатов ЭП.
 */
internal suspend fun PassageFragment.collectSelectedCertificates(certificates: Flow<Certificate>) {
    // Suspends until the flow completes. Certificates are handled one at a time, in arrival order.
    certificates.collect { certificate -> onSelectCertificateSuccess(certificate) }
}
