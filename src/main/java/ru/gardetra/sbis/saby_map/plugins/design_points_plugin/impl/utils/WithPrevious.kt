package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Пары из значения потока и значения перед ним; у первого значения предыдущего нет (null).
 * Каждый коллектор ведёт свою историю.
 */
internal fun <T> Flow<T>.withPrevious(): Flow<Pair<T, T?>> = flow {
    var previous: T? = null
    collect { value ->
        emit(value to previous)
        previous = value
    }
}
