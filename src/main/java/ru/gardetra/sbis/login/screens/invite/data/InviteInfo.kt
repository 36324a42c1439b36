package ru.gardetra.sbis.login.screens.invite.data

import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity

/**
 * Данные о текущем приглашении
 */
data class InviteInfo(
    val userName: String,
    val companyName: String,
    val resourceId: String?,
    val shouldAcceptInvitation: Boolean,
    val shouldShowLogOffDialog: Boolean,
    val shouldValidatePhone: Boolean,
    val digitalSignLink: String?,
    val minPasswordComplexity: PasswordComplexity?,
    val minPasswordLength: Int?,
    val ssoInfo: SsoInfo?,
    val phone: String?
)
