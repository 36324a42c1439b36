/*
 * Stateless function object that supplies the account type selection screen.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment

/**
 * Поставщик экрана выбора типа регистрируемой учётки.
 */
internal object RegistrationAccountTypeScreen : () -> Fragment {

    /**
     * Each call constructs a new AccountTypeFragment.
     */
    override fun invoke(): Fragment = AccountTypeFragment()
}
