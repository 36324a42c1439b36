package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Результат начала регистрации.
 *
 * @property resourceId идентификатор ресурса регистрации; пустой, пока регистрация не начата.
 * @property confirmation данные отправленного подтверждения.
 * @property userData уже известные данные пользователя.
 */
@Keep
data class BeginRegistrationMobileResult(
    var resourceId: String = "",
    var confirmation: ConfirmationData? = null,
    var userData: UserInfo? = null
)
