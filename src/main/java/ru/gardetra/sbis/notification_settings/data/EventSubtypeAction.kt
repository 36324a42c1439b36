/*
 * Identifies a toggle for one subtype nested under a main event type; equality and hashCode both
 * use the two ids.
 */
package ru.gardetra.sbis.notification_settings.data

import kotlin.jvm.JvmField

class EventSubtypeAction(@JvmField val mainEventId: Int, @JvmField val eventId: Int) : NotificationSettingsToggleAction() {

    /**
     * The id joins both numbers with an underscore: mainEventId 3 and eventId 7 give "3_7",
     * distinct from the bare "3" an EventTypeAction with eventId 3 produces.
     */
    override val actionId: String
        get() = "${mainEventId}_$eventId"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as EventSubtypeAction

        if (mainEventId != other.mainEventId) return false
        if (eventId != other.eventId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + mainEventId
        result = 31 * result + eventId
        return result
    }
}
