/*
 * Three rating method flags whose values are the single bits 0x1, 0x2 and 0x4, so OR-ing them into
 * one Long never mixes two flags.
 */
package ru.gardetra.sbis.motivation.generated

import ru.gardetra.sbis.CXX.EnumWithValue

enum class MethodRatingFlags : EnumWithValue {
    LIST {
        override val value: Long = 0x0000000000000001L
    },
    DETAILS_LIST {
        override val value: Long = 0x0000000000000002L
    },
    TIMELINE_LIST {
        override val value: Long = 0x0000000000000004L
    }

}
