/*
 * Holds one rating timeline page as a TimelineAnchor, a mutable list of RatingEvent and a haveMore
 * flag, and prints all three in toString.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList

/**
 * Таймлайн рейтинга(события относительно рейтинга сотрудника: коммуникации, оценки, оплаты)
 */
class RatingTimelineList (
    var anchor: TimelineAnchor,
    var events: ArrayList<RatingEvent>,
    var haveMore: Boolean
) {

    /**
     * Starts with a new TimelineAnchor, an empty list that events can be added to, and haveMore
     * false.
     */
    constructor() : this(TimelineAnchor(), ArrayList<RatingEvent>(), false) {
    }

    override fun toString(): String {
        return "RatingTimelineList{" +
                "anchor=" + anchor +
                "," + "events=" + events +
                "," + "haveMore=" + haveMore +
                "}"
    }
}
