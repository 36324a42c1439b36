/*
 * Task select flags whose values 1, 2 and 4 are separate bits, so any combination stays
 * distinguishable.
 */
package ru.gardetra.sbis.mobile.tasks.filters.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class TasksSelectParamsFlags : EnumWithValue {
    ONLY_ONE_FOLDER {
        override val value = 1L
    },
    CALCULATE_SWIPE_ACTIONS {
        override val value = 2L
    },
    CALCULATE_URL {
        override val value = 4L
    },
}
