package ru.gardetra.sbis.crypto_operation.features.selection2.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Данные, которые должны быть связаны с сертификатом.
 *
 * @property certificate сертификат.
 * @property poas данные о машиночитаемых доверенностях для сертификата.
 */
@Parcelize
internal data class CertificateData(
    val certificate: Certificate,
    val poas: PoasData = PoasData()
) : Parcelable
