/*
 * Maps a BufferStatePolicy to a Buffer. Lifecycle yields a DefaultBuffer, and ViewModel yields a
 * ViewModelBuffer built from the policy's stateKey and store.
 */
package ru.gardetra.sbis.mvi_extension.router.buffer

/**
 * Фабрика для создания буферов всех видов.
 */
internal object BufferFactory {

    fun <T> create(policy: BufferStatePolicy): Buffer<T> {
        return when (policy) {
            is BufferStatePolicy.Lifecycle -> DefaultBuffer()
            is BufferStatePolicy.ViewModel -> ViewModelBuffer(
                stateKey = policy.stateKey,
                store = policy.store
            )
        }
    }
}
