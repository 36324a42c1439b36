package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment

/**
 * Поставщик экрана с информацией об оплате.
 *
 * @property type тип регистрируемой учётки.
 */
internal class BillingScreen(
    private val type: AccountType
) : () -> Fragment {

    override operator fun invoke(): Fragment = BillingFragment.create(type)
}
