/*
 * Creates a CryptoOperationComponent for a ViewModelStoreOwner by getting a ComponentImpl view
 * model through ViewModelProvider, then passing that instance to a fragment in the owner's
 * fragment manager through attachDi, and returning it.
 */
package ru.gardetra.sbis.crypto_operation.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.common.util.fragmentManager
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent

internal class ComponentFactoryImpl: CryptoOperationComponent.Factory {

    @Deprecated("Удалить при удалении фичи mp_crypto_sel.")
    @Volatile
    override var isEnabled: Boolean = false

    override fun create(
        storeOwner: ViewModelStoreOwner,
        config: CryptoOperationComponent.Config
    ): CryptoOperationComponent {
        log("Инициализация CryptoOperationComponent на ${storeOwner::class.java.simpleName}")
        // ViewModelProvider returns the ComponentImpl already held in the owner's store when there
        // is one, so config takes effect only when the instance is first created.
        val impl = ViewModelProvider(storeOwner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ComponentImpl(config) as T
            }
        }).get(ComponentImpl::class.java)

        ComponentRouterImpl(storeOwner.fragmentManager).ensureFragmentAdded { fragment ->
            fragment.attachDi(impl)
        }
        return impl
    }
}
