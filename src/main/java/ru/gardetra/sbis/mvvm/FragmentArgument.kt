package ru.gardetra.sbis.mvvm

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * Значение аргумента фрагмента под ключом [key]. Если аргумента нет, берётся [defaultValue];
 * без него отсутствие аргумента - ошибка, кроме случая [isNullable].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> argument(
    key: String,
    defaultValue: T? = null,
    isNullable: Boolean = false
): ReadOnlyProperty<Fragment, T> = ReadOnlyProperty { fragment, _ ->
    val value = fragment.arguments?.get(key) ?: defaultValue
    if (value == null && !isNullable) {
        throw IllegalStateException("Argument $key of ${fragment.javaClass.simpleName} is not set")
    }
    value as T
}
