/*
 * Identifies the toggle for one top-level event type by its numeric id and a type name.
 */
package ru.gardetra.sbis.notification_settings.data

import kotlin.jvm.JvmField

class EventTypeAction(@JvmField val eventId: Int, @JvmField val typeName: String) : NotificationSettingsToggleAction() {

    /**
     * Only eventId forms the id, so two actions with eventId 5 but different typeName share
     * actionId "5" yet are unequal under equals below.
     */
    override val actionId: String
        get() = eventId.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as EventTypeAction

        if (eventId != other.eventId) return false
        if (typeName != other.typeName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + eventId
        result = 31 * result + typeName.hashCode()
        return result
    }
}
