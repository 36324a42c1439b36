/*
 * Marks a divider between settings; it holds no state, so any two Separators are equal and every
 * one hashes to 17.
 */
package ru.gardetra.sbis.notices.settings.generated

/**
 * Разделитель между настройками
 */
class Separator {

    override fun equals(other: Any?): Boolean {
        if (other is Separator) {
            return true
        }
        return false
    }

    override fun toString(): String {
        var out = "Separator{"
        out += "}"
        return out
    }

    override fun hashCode(): Int {
        var __h = 17
        return __h
    }
}
