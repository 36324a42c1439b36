package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate

/**
 * Данные для регистрации сертификата.
 */
@Parcelize
data class RegistrationData(
    var rawCertificates: ArrayList<SbisCryptoMobileCertificate>? = null,
    var certificates: ArrayList<Certificate>? = null,
    var thumbprint: String? = null,
    var organizationId: String? = null,
    var hasSigning: Boolean? = null,
    var password: String? = null,
    var isPasswordRequired: Boolean? = null,
    var contractorId: String? = null
) : Parcelable {

    /**
     * Вернуть информацию о Raw-сертификате по идентификатору отпечатка.
     */
    val rawCertificate
        get() = rawCertificates?.find { it.parsedData.id == thumbprint }

    /**
     * Вернуть идентификатор контрагента для регистрации сертификата.
     */
    val registrationContractorId
        get() = organizationId ?: contractorId

}
