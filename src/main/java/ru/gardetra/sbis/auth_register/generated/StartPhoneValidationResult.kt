package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Результат начала проверки телефона при регистрации по приглашению.
 *
 * @property resourceId идентификатор ресурса проверки.
 * @property requiredOperations операции, которые остались до конца регистрации.
 */
@Keep
data class StartPhoneValidationResult(
    var resourceId: String = "",
    var requiredOperations: ArrayList<RegistrationOperation> = arrayListOf()
)
