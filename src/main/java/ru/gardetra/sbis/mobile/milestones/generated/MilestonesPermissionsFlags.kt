/*
 * Defines two milestone permission bits with distinct power-of-two values, so both fit in one
 * mask: 0x1 plus 0x2 gives 0x3.
 */
package ru.gardetra.sbis.mobile.milestones.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class MilestonesPermissionsFlags : EnumWithValue {
    RIGHT_TO_INCLUDE {
        override val value = 0x1L
    },
    RIGHT_TO_EXCLUDE {
        override val value = 0x2L
    },
}
