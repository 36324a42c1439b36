package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.presentation.view_model

import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Класс для хранения данных, необходимых для регистрации сертификата
 *
 * @property certificate             Сертификат
 * @property organizationId          Идентификатор организации сертификата
 * @property hasSigning              Признак использования сертификата для подписания
 * @property password                Пароль от КЭП
 * @property isPasswordRequired      Признак результата проверки опциональности пароля
 */
internal data class RegistrationData(
        var certificate: Certificate? = null,
        var organizationId: String? = null,
        var hasSigning: Boolean? = null,
        var password: String? = null,
        var isPasswordRequired: Boolean? = null
)
