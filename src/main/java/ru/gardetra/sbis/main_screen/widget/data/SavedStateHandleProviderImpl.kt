/*
 * Supplies a SavedStateHandle by asking the owner's ViewModelProvider for a SavedStateHolder,
 * which is built through a factory bound to the saved state registry owner. Because the holder is
 * stored in the ViewModelStore, repeated calls on the same store return the same handle.
 */
package ru.gardetra.sbis.main_screen.widget.data

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

import ru.gardetra.sbis.main_screen.widget.data.contract.SavedStateHandleProvider

/**
 * Единственная задача данного класса - хранение [SavedStateHandle] вне жизненного цикла компонента
 * @see SavedStateHolder
 */
internal class SavedStateHandleProviderImpl(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val savedStateRegistryOwner: SavedStateRegistryOwner
) : SavedStateHandleProvider {

    override fun getSavedStateHandle(): SavedStateHandle {

        // Passing null default arguments means the handle holds only the state restored from the
        // registry.
        val factory = object : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                if (modelClass.isAssignableFrom(SavedStateHolder::class.java)) {
                    return SavedStateHolder(handle) as T
                } else {
                    // The factory serves only SavedStateHolder, and any other class requested
                    // through it fails here.
                    throw IllegalStateException("Unknown $modelClass")
                }
            }
        }

        // A new factory is built on each call, but it is used only when the store has no holder
        // yet. Otherwise the existing holder and its handle are returned.
        return ViewModelProvider(viewModelStoreOwner, factory)[SavedStateHolder::class.java].state
    }

}
