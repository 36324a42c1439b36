/*
 * A value type with no fields, so any two instances are equal.
 */
package ru.gardetra.sbis.notices.settings.generated

class AddReminderButton {
    override fun equals(other: Any?): Boolean {
        if (other !is AddReminderButton) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is constant, which keeps it consistent with equals.
        var _hash = 17
        return _hash
    }

    override fun toString(): String {
        var result = "AddReminderButton{"
        result += '}'
        return result
    }

    constructor() {
    }

}
