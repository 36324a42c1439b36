/*
 * Paging request over a timeline: an optional anchor, a rating id, a QueryDirection, a page size
 * and an inclusive flag.
 */
package ru.gardetra.sbis.motivation.generated

import ru.gardetra.sbis.common.generated.QueryDirection

class TimelineFilter(var timeline: TimelineAnchor?,
                     var ratingId: Long,
                     var direction: QueryDirection,
                     var pageSize: Int,
                     var inclusive: Boolean) {
    /**
     * The default has no anchor, rating id 0, direction TO_NEWER, page size 0 and inclusive set to
     * false.
     */
    constructor(): this(null,
            0.toLong(),
            QueryDirection.TO_NEWER,
            0,
            false) {
    }

    override fun toString(): String {
        var result = "TimelineFilter{"

        result += "timeline=" + timeline

        result += ",ratingId=" + ratingId

        result += ",direction=" + direction

        result += ",pageSize=" + pageSize

        result += ",inclusive=" + inclusive

        result += "}"

        return result
    }
}
