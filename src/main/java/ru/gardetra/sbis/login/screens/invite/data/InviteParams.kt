package ru.gardetra.sbis.login.screens.invite.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity

/**
 * Данные, необходимые для открытия авторизации по приглашению.
 */
@Parcelize
data class InviteParams(
    val username: String,
    val companyTitle: String,
    val inviteKey: String,
    val resourceId: String? = null,
    val digitalSignLink: String? = null,
    val minPassLength: Int? = null,
    val minPassComplexity: PasswordComplexity? = null,
    val ssoInfo: SsoInfo? = null,
    val phone: String? = null,
) : Parcelable
