package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity

/** Информация о приглашении для регистрации. */
@Keep
data class InvitationInfo (
    /** Имя приглашённого пользователя. */
    var firstName: String = "",
    /** Фамилия приглашённого пользователя. */
    var lastName: String = "",
    /** Телефон приглашённого пользователя. */
    var phone: String? = null,
    /** Компания, в которой работает пригласивший. */
    var invitedByCompany: String = "",
    /** Ключ для прохождения обозревателя Компоненты регистрации. */
    var resourceId: String? = null,
    /** Операции, которые нужно выполнить. */
    var requiredOperations: ArrayList<RegistrationOperation> = arrayListOf(),
    /** Параметры неквалифицированной подписи для шага регистрации с подписью. */
    var unqualifiedSignatureInfo: UnqualifiedSignatureInfo? = null,
    /** Минимальный уровень сложности пароля. */
    var minPasswordComplexity: PasswordComplexity? = null,
    /** Минимальная длина пароля. */
    var minPasswordLength: Int? = null,
    /** Информация для sso-регистрации */
    var ssoInfo: SsoRegistrationInfo? = null,
)
