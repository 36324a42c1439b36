/*
 * Supplies a WrongPasswordFragment created for panel display via createInPanel, as a new instance
 * on every call.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.pass.WrongPasswordFragment

/**
 * Поставщик экрана ошибки неверных данных аккаунта.
 */
internal object WrongCredentialsPanelProvider : () -> Fragment {

    override operator fun invoke(): Fragment = WrongPasswordFragment.createInPanel()
}
