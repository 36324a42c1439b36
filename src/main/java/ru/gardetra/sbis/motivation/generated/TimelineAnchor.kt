/*
 * Pair of a rating id and an id, used as the type of TimelineFilter.timeline; both default to
 * zero.
 */
package ru.gardetra.sbis.motivation.generated

class TimelineAnchor(var ratingId: Long,
                     var id: Long) {
    constructor(): this(0.toLong(),
            0.toLong()) {
    }

    override fun toString(): String {
        var result = "TimelineAnchor{"

        result += "ratingId=" + ratingId

        result += ",id=" + id

        result += "}"

        return result
    }
}
