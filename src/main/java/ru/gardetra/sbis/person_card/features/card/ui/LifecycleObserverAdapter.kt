package ru.gardetra.sbis.person_card.features.card.ui

import androidx.lifecycle.Observer

/**
 * Адаптер из lambda функции в стандартный интерфейс подписки на lifecycle событие.
 *
 * @param function Функция, принимающая новое состояние компонента.
 */
private class LifecycleObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Адаптеры равны, если оборачивают одну и ту же функцию.
    override fun equals(other: Any?): Boolean =
        other is LifecycleObserverAdapter && function == other.function

    /**
     * The hash is taken from the wrapped function to stay consistent with equals, so adapters
     * around the same function hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
