package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingError
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingResult
import ru.gardetra.sbis.cryptography.generated.CertLists
import ru.gardetra.sbis.desktop.bincontent.generated.NoInternetConnectionException

/**
 * Преобразует [CertLists] в [CertificatesLoadingResult].
 *
 * @return итоговый результат загрузки сертификатов.
 */
fun CertLists.toCertificatesLoadingResult(): CertificatesLoadingResult = CertificatesLoadingResult.Success(
    CertificatesByAvailability(
        this.suitableCerts.toSet(),
        this.unavailableCerts.toSet(),
        this.notSuitableCerts.toSet()
    )
)

/**
 * Преобразует произошедшую ошибку в ошибку загрузки сертификатов.
 *
 * Если ошибка связана с отсутствием подключения к интернету, результатом будет [CertificatesLoadingError.NoInternetConnection],
 * в любом другом случае будет [CertificatesLoadingError.Common].
 *
 * @return результат загрузки сертификатов с ошибкой
 */
fun Throwable.toCertificatesLoadingResult(): CertificatesLoadingResult.Failure = when (this) {
    is NoInternetConnectionException -> CertificatesLoadingError.NoInternetConnection
    else -> CertificatesLoadingError.Common((this as? SbisException)?.errorUserMessage)
}.let { CertificatesLoadingResult.Failure(it) }
