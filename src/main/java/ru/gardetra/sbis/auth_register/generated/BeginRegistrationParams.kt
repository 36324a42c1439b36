package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Структура параметров для начала процесса регистрации.
 */
@Keep
data class BeginRegistrationParams(
        /** Номер телефона. */
        var phone: String? = null,
        /** Адрес электронной почты. */
        var email: String? = null,
        /** Параметры регистрации через соцсети. */
        var socnet: SocnetRegistrationParams? = null,
        /** Идентификатор ресурса. */
        var resourceId: String? = null,
        /** Идентификатор аккаунта. */
        var accountId: Int? = null,
        /** Данные пользователя. */
        var userData: UserInfo? = null,
        /** Список идентификаторов соглашений. */
        var agreements: ArrayList<Long>? = null
)
