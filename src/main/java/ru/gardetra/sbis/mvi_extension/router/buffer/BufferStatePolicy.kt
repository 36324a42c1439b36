package ru.gardetra.sbis.mvi_extension.router.buffer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Где хранить команды, отложенные навигатором.
 */
sealed class BufferStatePolicy {

    /**
     * Буфер живёт вместе с навигатором: при пересоздании экрана отложенные команды теряются.
     */
    object Lifecycle : BufferStatePolicy()

    /**
     * Буфер хранится во [ViewModelStore] владельца под ключом [stateKey] и переживает пересоздание экрана:
     * новый навигатор с тем же ключом исполнит команды, отложенные прежним.
     */
    class ViewModel(
        val stateKey: String,
        private val owner: ViewModelStoreOwner
    ) : BufferStatePolicy() {

        /** Хранилище буфера. */
        val store: ViewModelStore
            get() = owner.viewModelStore
    }
}
