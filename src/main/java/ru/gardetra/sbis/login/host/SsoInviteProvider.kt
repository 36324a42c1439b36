package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment

/**
 * Поставщик экрана создания пользователя-приглашения с переходом на сах.
 *
 * @property params параметры для создания пользователя.
 */
internal class SsoInviteProvider(
    private val params: InviteParams
) : () -> Fragment {

    /**
     * Takes the same params as RegInviteProvider, but opens the invite screen that continues
     * through SSO.
     */
    override operator fun invoke(): Fragment {
        return InviteSsoFragment.create(params)
    }
}
