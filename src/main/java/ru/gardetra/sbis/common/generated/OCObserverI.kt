package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Equality covers both mutable indices, so changing one while the object is a hash key breaks
 * lookup.
 */
@Keep
data class OCObserverI (
        /**
         * Первый индекс для итератора.
         */
        var index1: Int = 0,

        /**
         * Второй индекс для итератора.
         */
        var index2: Int = 0)
