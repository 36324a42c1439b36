/*
 * Hands out the fragment's ViewModelStore while the fragment is alive, and drops its own reference
 * once the fragment's lifecycle reaches ON_DESTROY, so this owner does not keep a destroyed
 * fragment reachable.
 */
package ru.gardetra.sbis.socnet_common.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Реализация [ViewModelStoreOwner], которая освобождает ссылку на [Fragment] при его уничтожении.
 *
 * @property savedFragment Фрагмент, на котором вью модели запрашивают хранилища.
 */
class AutoClearedViewModelStoreOwner(savedFragment: Fragment) : ViewModelStoreOwner {

    private var savedFragment: Fragment? = savedFragment

    init {
        savedFragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself before the field is cleared, so it gets no
                    // further lifecycle events.
                    source.lifecycle.removeObserver(this)
                    this@AutoClearedViewModelStoreOwner.savedFragment = null
                }
            }
        })
    }

    /**
     * After ON_DESTROY the field is null, so every read throws IllegalStateException instead of
     * returning a store.
     */
    override val viewModelStore: ViewModelStore
        get() = savedFragment?.viewModelStore
            ?: throw IllegalStateException(
                "Attempting to retrieve ViewModelStore after a fragment has been destroyed."
            )
}
