package ru.gardetra.sbis.signature.authority.details.presentation.data

import androidx.lifecycle.Observer

/**
 * Фабрика для создания [Observer].
 *
 * @param initialValue            Значение для инициализации Observer. Переданное значение не будет применено к обработчику [Observer.onChanged].
 * @param distinctUntilChanged    `true` - не применять обработчик, если принятое значение совпадает с предыдущим.
 * @param onChanged               Обработчик.
 */
inline fun <T> observer(initialValue: T?, distinctUntilChanged: Boolean, crossinline onChanged: () -> Unit): Observer<T> = object : Observer<T> {
    // Seeds the comparison, so a first delivery equal to initialValue is skipped when
    // distinctUntilChanged is set.
    private var currentValue: T? = initialValue

    override fun onChanged(newValue: T) {
        if (distinctUntilChanged && (currentValue == newValue)) return
        currentValue = newValue

        // The handler does not receive the new value.
        onChanged()
    }
}
