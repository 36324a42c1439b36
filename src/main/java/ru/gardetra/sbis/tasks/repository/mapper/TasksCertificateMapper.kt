/*
 * Converts signature-module certificates into the UI Certificate model, implementing the RxJava
 * Function interface so it can be passed wherever such a mapper is expected. Scalar fields pass
 * through unchanged. The access method and key type enums are translated by private extensions,
 * and every constant maps to the same-named UI constant except MOBILE, which becomes ON_MOBILE.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function

import ru.gardetra.sbis.signature.generated.AccessType as InternalAccessType
import ru.gardetra.sbis.signature.generated.CertKeyType as InternalCertKeyType
import ru.gardetra.sbis.signature.generated.Certificate as InternalCertificate
import ru.gardetra.sbis.tasks.certificate_activation.AccessType
import ru.gardetra.sbis.tasks.certificate_activation.CertKeyType
import ru.gardetra.sbis.tasks.certificate_activation.Certificate

/** Маппер [InternalCertificate] в UI-модель. */
class TasksCertificateMapper : Function<InternalCertificate, Certificate> {
    /**
     * The when is used as an expression over an enum, so it must be exhaustive. A new internal
     * constant stops compilation until a branch is added.
     */
    private fun InternalAccessType.toUI() = when (this) {
        InternalAccessType.TEMPORARY_PASSWORD -> AccessType.TEMPORARY_PASSWORD
        InternalAccessType.STATIC_PASSWORD -> AccessType.STATIC_PASSWORD
        InternalAccessType.WITHOUT_PASSWORD -> AccessType.WITHOUT_PASSWORD
    }

    private fun InternalCertKeyType.toUi() = when (this) {
        InternalCertKeyType.SIMPLE -> CertKeyType.SIMPLE
        InternalCertKeyType.ON_CLIENT -> CertKeyType.ON_CLIENT
        InternalCertKeyType.ON_SERVER -> CertKeyType.ON_SERVER
        InternalCertKeyType.REMOTE -> CertKeyType.REMOTE
        // This is the only renamed constant: the internal MOBILE maps to UI ON_MOBILE.
        InternalCertKeyType.MOBILE -> CertKeyType.ON_MOBILE
    }

    /**
     * Names match one to one, except that accessMethod fills accessType.
     */
    override fun apply(certificate: InternalCertificate) = Certificate(
        id = certificate.id,
        certificateHash = certificate.certificateHash,
        phoneNumber = certificate.phoneNumber,
        serialNumber = certificate.serialNumber,
        fullName = certificate.fullName,
        companyName = certificate.companyName,
        workPosition = certificate.workPosition,
        validFrom = certificate.validFrom,
        validUpTo = certificate.validUpTo,
        isAvailable = certificate.isAvailable,
        isMine = certificate.isMine,
        accessType = certificate.accessMethod.toUI(),
        keyType = certificate.keyType.toUi()
    )
}
