package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Наблюдаемое значение модели, запись которого выполняется асинхронно.
 * @param T тип значения
 * @param E тип события изменения значения
 */
@Keep
interface ReadWriteAsyncOV<T, E> {

    fun getValue(): T

    fun onChanged(): E

    fun setValueAsync(value: T, callBack: AsyncResultCallBackVoid?): AsyncResult
}
