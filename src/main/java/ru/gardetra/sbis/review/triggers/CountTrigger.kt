/*
 * Counts one event in preferences and reports true once the stored count reaches the threshold.
 */
package ru.gardetra.sbis.review.triggers

import android.content.SharedPreferences
import ru.gardetra.sbis.review.ReviewEvent

/**
 * Срабатывает, когда событие [event] произошло [count] раз.
 */
class CountTrigger(
    private val event: ReviewEvent,
    private val count: Int
) : ReviewTrigger {

    private val key: String
        get() = "review_count_${event.javaClass.name}_$event"

    override fun onEvent(event: ReviewEvent, storage: SharedPreferences): Boolean {
        if (event != this.event) return false
        // A missing key reads as 0, so with count 3 the third matching event returns true. Later
        // events keep returning true until reset removes the key.
        val current = storage.getInt(key, 0) + 1
        storage.edit().putInt(key, current).apply()
        return current >= count
    }

    override fun reset(storage: SharedPreferences) {
        storage.edit().remove(key).apply()
    }
}
