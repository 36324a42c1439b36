/*
 * Lists sales point kinds, each with its own power-of-two value, so no two kinds share a bit.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class SpTypeFlags : EnumWithValue {
    /**
     * For example, SHOP (1) with OFFICE (8) gives 9.
     */
    SHOP {
        override val value: Long = 1L
    },
    RESTAURANT {
        override val value: Long = 2L
    },
    BEAUTY_SALON {
        override val value: Long = 4L
    },
    OFFICE {
        override val value: Long = 8L
    },
    HOTEL {
        override val value: Long = 16L
    }

}
