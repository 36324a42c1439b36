package ru.gardetra.sbis.e_signatures.screens.card.domain.protection

import ru.gardetra.sbis.cryptography.generated.AccessTypeToSign

/**
 * Тип защиты сертификата.
 *
 * @property accessType категория доступа к ключу.
 */
sealed class CertificateProtectionType(val accessType: AccessTypeToSign) {

    /** Без пароля. */
    object None : CertificateProtectionType(AccessTypeToSign.WITHOUT_PASSWORD)

    /** По постоянному паролю (PIN). */
    object Pin : CertificateProtectionType(AccessTypeToSign.STATIC_PASSWORD)

    /** По разовому паролю из SMS. */
    object Sms : CertificateProtectionType(AccessTypeToSign.TEMPORARY_PASSWORD)
}
