/*
 * Lists the intersection resolution modes; reordering them breaks the numeric mapping documented
 * below.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * 0 - FILL_GAPS,  1 - FORCE_CREATE, 2 - RETAIN
 */
@Keep
enum class IntersectionResolveType {
    FILL_GAPS,
    FORCE_CREATE,
    RETAIN,
}
