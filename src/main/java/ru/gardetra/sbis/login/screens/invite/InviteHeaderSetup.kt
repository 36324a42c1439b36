package ru.gardetra.sbis.login.screens.invite

import ru.gardetra.sbis.login.databinding.AuthInviteDefaultHeaderBinding
import ru.gardetra.sbis.login.screens.invite.data.InviteParams

/**
 * Заполнить шапку экрана приглашения: имя приглашённого и название компании из [params].
 */
internal fun AuthInviteDefaultHeaderBinding.setup(params: InviteParams) {
    authLinkUsername.text = params.username
    authLinkCompanyName.text = params.companyTitle
}
