/*
 * Identity function on Boolean that returns the given flag unchanged.
 */
package ru.gardetra.sbis.calendar.events.vacation

internal object PassThrough : (Boolean) -> Boolean {
    override fun invoke(flag: Boolean): Boolean {
        return flag
    }
}
