package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment

/**
 * Поставщик экрана с полями регистрации по данным соцсети.
 *
 * @property userData данные о регистрируемом пользователе.
 */
internal class SocInputScreen(
    private val userData: UserRegistrationData?
) : () -> Fragment {

    override operator fun invoke(): Fragment = SocInputFragment.create(userData)
}
