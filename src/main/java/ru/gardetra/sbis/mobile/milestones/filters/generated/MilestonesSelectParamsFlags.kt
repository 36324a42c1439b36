/*
 * Single-member flag enum whose member carries a Long value through EnumWithValue for use inside
 * EnumFlags.
 */
package ru.gardetra.sbis.mobile.milestones.filters.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
public enum class MilestonesSelectParamsFlags(value: Long) : EnumWithValue {
    WITHOUT_CHECKING_RIGHTS(1L);

    override val value: Long

    init {
        this.value = value
    }
}
