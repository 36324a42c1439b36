package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment

/**
 * Поставщик экрана создания пользователя-приглашения с номером телефона.
 *
 * @property params параметры для создания пользователя.
 */
internal class RegInviteProvider(
    private val params: InviteParams
) : () -> Fragment {

    /**
     * Takes the same params as SsoInviteProvider, but opens the registration screen with a phone
     * number instead.
     */
    override operator fun invoke(): Fragment {
        return RegInviteFragment.create(params)
    }
}
