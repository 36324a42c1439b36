package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment

/**
 * Поставщик экрана восстановления пароля.
 *
 * @property phoneOrLogin номер телефона или логин.
 */
internal class RecoveryPasswordFragmentProvider(
    private val phoneOrLogin: String
) : () -> Fragment {

    /**
     * The phone or login captured at construction is handed to the recovery host screen.
     */
    override operator fun invoke(): Fragment {
        return RecoveryHostFragment.newInstance(phoneOrLogin)
    }
}
