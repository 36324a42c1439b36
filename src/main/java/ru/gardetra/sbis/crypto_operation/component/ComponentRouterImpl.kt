/*
 * Opens HostFragment through the base Router by supplying a fixed tag and a factory method.
 */
package ru.gardetra.sbis.crypto_operation.component

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.crypto_operation.base.Router
import ru.gardetra.sbis.crypto_operation.host.ui.HostFragment

/**
 * Реализация роутера фрагмента компонента криптооперации [HostFragment].
 */
internal class ComponentRouterImpl(fragmentManager: FragmentManager) : Router<HostFragment>(fragmentManager) {

    /**
     * Тэг фрагмента.
     */
    override val tag: String
        get() = "CRYPTO_OPERATION_FRAGMENT_TAG"

    /**
     * Создать новый экземпляр [HostFragment].
     */
    override fun create(): HostFragment {
        // Each call returns a new HostFragment built by its create method.
        return HostFragment.create()
    }
}
