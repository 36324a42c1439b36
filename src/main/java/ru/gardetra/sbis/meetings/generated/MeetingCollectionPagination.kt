/*
 * Sets a page's direction, size and optional anchor date; defaults are FORWARD, 0 and null.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date
import ru.gardetra.sbis.service.generated.DirectionType

@Keep
data class MeetingCollectionPagination(
        var direction: DirectionType = DirectionType.FORWARD,
        var pageSize: Long = 0L,
        var anchor: Date? = null
) {

}
