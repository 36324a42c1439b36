/*
 * Base for listeners told a rating id on each update, with an optional name.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
abstract class RatingUpdatedCallback(val name: String = "") {
    /**
     * @param ratingId id рейтинга.
     */
    abstract fun onEvent(ratingId: Long)

    fun name(): String {
        return name
    }

}
