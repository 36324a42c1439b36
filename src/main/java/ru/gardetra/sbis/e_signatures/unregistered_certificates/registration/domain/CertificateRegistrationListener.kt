package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain

/** Приемник результата работы сценария регистрации. */
interface CertificateRegistrationListener {
    /** Обработать результат работы сценария регистрации сертификата. */
    fun handleResult(result: RegistrationActivityResult)
}
