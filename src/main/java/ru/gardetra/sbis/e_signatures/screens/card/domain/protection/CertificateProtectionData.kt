package ru.gardetra.sbis.e_signatures.screens.card.domain.protection

/**
 * Данные для установки типа защиты сертификата.
 *
 * @property thumbprint отпечаток сертификата.
 * @property code код контакта или пароль.
 */
sealed class CertificateProtectionData(val thumbprint: String, val code: String) {

    /** Без пароля. */
    class None(thumbprint: String, code: String) : CertificateProtectionData(thumbprint, code)

    /** По постоянному паролю (PIN) пользователя [userUuid]. */
    class Pin(thumbprint: String, code: String, val userUuid: String) : CertificateProtectionData(thumbprint, code)

    /** По разовому паролю из SMS на [contact]. */
    class Sms(thumbprint: String, code: String, val contact: String) : CertificateProtectionData(thumbprint, code)
}
