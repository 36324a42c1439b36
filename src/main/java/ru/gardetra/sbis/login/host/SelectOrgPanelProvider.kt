package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment

/**
 * Поставщик окна для выбора типа аккаунта.
 *
 * @property type тип текущего аккаунта.
 */
internal class SelectOrgPanelProvider(
    private val type: AccountType
) : () -> Fragment {

    /**
     * The current account type is fixed at construction and handed to the panel factory.
     */
    override operator fun invoke(): Fragment {
        return SelectOrgFragment.createSelectOrgPanel(type)
    }
}
