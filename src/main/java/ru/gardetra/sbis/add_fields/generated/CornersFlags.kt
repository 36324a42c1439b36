/*
 * Corner flags with distinct bit values, so TOP and BOTTOM can be combined without overlap, for
 * example 1 or 2 gives 3.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class CornersFlags : EnumWithValue {
    TOP {
        override val value = 1L
    },
    BOTTOM {
        override val value = 2L
    },
    ;
}
