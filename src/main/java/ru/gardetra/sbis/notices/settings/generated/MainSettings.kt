/*
 * Holds the on switch, grouping flag and interval text; with no equals override, two instances
 * compare by reference, not by field values.
 */
package ru.gardetra.sbis.notices.settings.generated

class MainSettings(
    var isOn: Boolean,
    var isGrouped: Boolean,
    var notifyIntervalString: String) {
    override fun toString(): String {
        var result = "MainSettings{"
        result += "isOn=" + isOn
        result += ",isGrouped=" + isGrouped
        result += ",notifyIntervalString=" + notifyIntervalString
        result += "}"
        return result
    }

    constructor() : this(
        false,
        false,
        "") {

    }

}
