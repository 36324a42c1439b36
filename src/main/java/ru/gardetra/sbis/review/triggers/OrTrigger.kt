package ru.gardetra.sbis.review.triggers

import android.content.SharedPreferences
import ru.gardetra.sbis.review.ReviewEvent

/**
 * Срабатывает, когда сработал любой из [triggers]. Событие учитывается каждым из них.
 */
class OrTrigger(private vararg val triggers: ReviewTrigger) : ReviewTrigger {

    override fun onEvent(event: ReviewEvent, storage: SharedPreferences): Boolean =
        triggers.map { it.onEvent(event, storage) }.any { it }

    override fun reset(storage: SharedPreferences) {
        triggers.forEach { it.reset(storage) }
    }
}
