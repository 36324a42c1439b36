package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Наблюдаемое значение модели только для чтения.
 * @param T тип значения
 * @param E тип события изменения значения
 */
@Keep
interface ReadOnlyOV<T, E> {

    fun getValue(): T

    fun onChanged(): E
}
