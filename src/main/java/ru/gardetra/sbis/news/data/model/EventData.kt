/*
 * Sealed parcelable base for publication event data, whose equality rests only on the exact
 * runtime class and the event type.
 */
package ru.gardetra.sbis.news.data.model

import android.os.Parcelable
import ru.gardetra.sbis.socnet.generated.FeedEventType

/**
 * Базовые данные ивента, запускаемого в публикации.
 *
 * @param eventType тип ивента.
 */
sealed class EventData(val eventType: FeedEventType?) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass keeps two different subclasses unequal even when their event types
        // match.
        if (javaClass != other?.javaClass) return false

        other as EventData

        return eventType == other.eventType
    }

    override fun hashCode(): Int = eventType?.hashCode() ?: 0
}
