/*
 * Supplies a new ProxyNotSetFragment on each invocation; being an object, one provider instance is
 * shared.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.proxy.ProxyNotSetFragment

/**
 * Поставщик экрана прокси.
 */
internal object ProxyNotSetScreenProvider : () -> Fragment {

    override operator fun invoke(): Fragment {
        return ProxyNotSetFragment.create()
    }
}
