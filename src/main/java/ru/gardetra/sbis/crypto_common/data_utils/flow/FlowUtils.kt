package ru.gardetra.sbis.crypto_common.data_utils.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.take

/**
 * Расширение для первого элемента flow
 *
 * Если flow не имеет элементов, блок не будет вызван.
 *
 * @receiver исходный flow
 *
 * @param onCollect обрабатываемый блок, вызывается при получении первого элемента
 */
suspend fun <T : Any> Flow<T>.collectFirst(onCollect: (T) -> Unit) {
    // take(1) cancels the upstream after the first element, so even an endless flow lets this call
    // return.
    this.take(1).collect {
        onCollect(it)
    }
}

/**
 * Расширение для уникальных элементов flow (не повторяющихся элементов друг за другом)
 *
 * Только если следующий элемент не равен предыдущему, будет вызвана указанная функция.
 *
 * @receiver исходный flow
 *
 * @param onCollect обрабатываемый блок, вызывается при получении элемента
 */
suspend fun <T> Flow<T>.collectUnique(onCollect: (T) -> Unit) {
    // Only consecutive duplicates are dropped: A, A, B, A calls onCollect with A, B, A.
    this.distinctUntilChanged().collect {
        onCollect(it)
    }
}
