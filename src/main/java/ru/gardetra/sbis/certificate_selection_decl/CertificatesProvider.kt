/*
 * Declares a parcelable source that loads certificates on demand, with an optional request to read
 * from cache.
 */
package ru.gardetra.sbis.certificate_selection_decl

import android.os.Parcelable

import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingResult

/**
 * Интерфейс поставщика сертификатов.
 */
@Deprecated("Будет удалено после реализации компонента криптооперации.")
interface CertificatesProvider : Parcelable {
    suspend fun fetch(isFromCache: Boolean = false): CertificatesLoadingResult
}
