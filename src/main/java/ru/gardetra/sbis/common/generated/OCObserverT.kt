package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Equality covers index and item; item has no default, so it must always be supplied.
 */
@Keep
data class OCObserverT<T> (
        /**
         * Индекс итератора.
         */
        var index: Int = 0,

        /**
         * Значение для итератора.
         */
        var item: T)
