/*
 * Describes one named notification interval, its on flag, day type and time; equality stays by
 * reference.
 */
package ru.gardetra.sbis.notices.settings.generated

class NotifyInterval(
    var name: String,
    var isOn: Boolean,
    var notificationType: NotifyIntervalType,
    var notifyTime: NotifyTime) {
    override fun toString(): String {
        var result = "NotifyInterval{"
        result += "name=" + name
        result += ",isOn=" + isOn
        result += ",notificationType=" + notificationType
        result += ",notifyTime=" + notifyTime
        result += "}"
        return result
    }

    /**
     * Each default instance gets its own NotifyTime object and starts off with WORK_DAYS.
     */
    constructor() : this(
        "",
        false,
        NotifyIntervalType.WORK_DAYS,
        NotifyTime()) {

    }

}
