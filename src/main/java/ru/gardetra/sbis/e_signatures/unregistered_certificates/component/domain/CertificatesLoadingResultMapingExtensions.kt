/*
 * Turns the certificate lists from the cryptography API, or an error thrown while getting them,
 * into a CertificatesLoadingResult, so callers get a Success or a Failure instead of raw lists or
 * exceptions.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.domain

import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingError
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingResult
import ru.gardetra.sbis.cryptography.generated.CertLists
import ru.gardetra.sbis.desktop.bincontent.generated.NoInternetConnectionException

/**
 * The three lists map in order: suitable to available, unavailable to unavailable, and not
 * suitable to unacceptable; toSet drops duplicate entries.
 */
internal fun CertLists.toCertificatesLoadingResult(): CertificatesLoadingResult {
    return CertificatesLoadingResult.Success(
        CertificatesByAvailability(
            available = suitableCerts.toSet(),
            unavailable = unavailableCerts.toSet(),
            unacceptable = notSuitableCerts.toSet(),
        )
    )
}

internal fun Throwable.toCertificatesLoadingResult() : CertificatesLoadingResult.Failure {
    // Only NoInternetConnectionException gets its own error; every other throwable becomes Common.
    return when (this) {
        is NoInternetConnectionException -> CertificatesLoadingResult.Failure(CertificatesLoadingError.NoInternetConnection)
        else -> CertificatesLoadingResult.Failure(CertificatesLoadingError.Common())
    }
}
