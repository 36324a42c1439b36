package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain

import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult

/**
 * Интерфейс для получения результата регистрации.
 */
internal interface CertificateRegistrationListener {

    /**
     * Получить результат регистрации.
     *
     * @param result Результат регистрации.
     */
    fun handleResult(result: RegistrationResult)

}
