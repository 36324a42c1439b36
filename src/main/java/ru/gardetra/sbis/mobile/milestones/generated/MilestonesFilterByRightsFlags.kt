/*
 * Lists the rights-filter flags. Each value is a distinct single bit, 1 and 2, so the two can be
 * combined in one mask without overlapping.
 */
package ru.gardetra.sbis.mobile.milestones.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class MilestonesFilterByRightsFlags(override val value: Long) : EnumWithValue {
    FOR_INCLUSION(0x0000000000000001L),
    FOR_EXCLUSION(0x0000000000000002L);
}
