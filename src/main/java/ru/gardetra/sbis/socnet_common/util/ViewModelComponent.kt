package ru.gardetra.sbis.socnet_common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Компонент DI, предоставляющий вью-модель [viewModel], с которой он делит жизненный цикл.
 */
interface ViewModelComponent<VM : ViewModel> {

    /**
     * Вью-модель компонента; хранится в том же [androidx.lifecycle.ViewModelStore], что и компонент.
     */
    val viewModel: VM
}

/**
 * Обращение к компонент DI, привязанный в жизненному циклу ViewModel.
 *
 * Позволяет сохронить компоненты между уничтожениями и созданиями Activity и Fragment при изменении конфигурации.
 * Следует использовать для долгоживущих компонент DI.
 *
 * @param factory фабрика для создания компоненты
 */
inline fun <reified COMPONENT : ViewModelComponent<*>> ViewModelStoreOwner.daggerComponent(
    crossinline factory: () -> COMPONENT
) = lazy(LazyThreadSafetyMode.NONE) {
    // One holder is kept per component type in each store, keyed by its canonical name. The
    // factory runs only when no holder exists yet, so later calls return the same component.
    ViewModelProvider(
        viewModelStore,
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val component = factory()
                val viewModel = component.viewModel
                // The component's viewModel is registered in the same store under its class key.
                // It shares the holder's lifetime, and the instance is handed back unchanged.
                ViewModelProvider(this@daggerComponent.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>) =
                        viewModel as T
                }).get(viewModel::class.java)
                // The store holds only the holder, so the cast to T relies on ComponentHolder
                // being the class requested below.
                @Suppress("UNCHECKED_CAST")
                return ComponentHolder(component) as T
            }
        }
    ).get(COMPONENT::class.java.canonicalName!!, ComponentHolder::class.java).component as COMPONENT
}
