/*
 * Supplies a new ProxySetupFragment on each call from a single shared object instance.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment

/**
 * Поставщик экрана ручной настройки прокси.
 */
internal object ProxySetupScreenProvider : () -> Fragment {

    override operator fun invoke(): Fragment {
        return ProxySetupFragment.create()
    }
}
