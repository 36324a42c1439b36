/*
 * Keeps a state provider and a saved Bundle under one key. register stores the provider, save
 * writes the provider's current value into the outgoing Bundle, and restore reads the value back
 * from the Bundle passed to the constructor. If no provider is registered, save writes nothing.
 */
package ru.gardetra.sbis.edo.common.mvi

import android.os.Bundle
import android.os.Parcelable

import ru.gardetra.sbis.common.util.safeThrow

/**
 * Стандартный класс для регистрации функции-поставщика состояния в [MviStore], который сохраняет состояние.
 * Сохраняет состояние в [Bundle].
 *
 * @param key ключ
 * @property savedStateBundle состояние которое нужно восстановить
 */
@Deprecated(message = "Нужно использовать MviKotlin")
class StateCapsule<T>(
    private val key: String,
    private var savedStateBundle: Bundle?
) : StateProviderRegistry<T>, StateSaver, StateRestorer<T> {

    private var stateProvider: (() -> T)? = null

    override fun register(provider: () -> T) {
        stateProvider = provider
    }

    override fun restore(): T? {
        val savedStateBundle = savedStateBundle
        return if (savedStateBundle != null) {
            // Clearing the field makes restore work only once, so a second call returns null
            // instead of the old saved value.
            this.savedStateBundle = null
            savedStateBundle.getParcelable<Parcelable>(key) as T?
        } else null
    }

    override fun save(bundle: Bundle) {
        stateProvider?.let { provider ->
            val state = provider.invoke()
            if (state is Parcelable) {
                bundle.putParcelable(key, state)
            } else {
                safeThrow(IllegalStateException("State not implements Parcelable"))
            }
        }
    }
}
