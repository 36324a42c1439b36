package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Наблюдаемое значение модели для чтения и записи.
 * @param T тип значения
 * @param E тип события изменения значения
 */
@Keep
interface ReadWriteOV<T, E> {

    fun getValue(): T

    fun setValue(value: T)

    fun onChanged(): E
}
