/*
 * Permissions carry bit values 1, 2 and 4, so one Long can hold several: CAN_EDIT with CAN_SHARE
 * gives 5.
 */
package ru.gardetra.sbis.tag.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class TagPermissionFlags : EnumWithValue {
    CAN_EDIT {
        override val value: Long
            get() = 1L
    },
    CAN_DELETE {
        override val value: Long
            get() = 2L
    },
    CAN_SHARE {
        override val value: Long
            get() = 4L
    }
}
