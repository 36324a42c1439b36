/*
 * Holds one debug event, made of a time value and a text description.
 */
package ru.gardetra.sbis.main_screen.widget.util.debug

internal data class NavigationDebugEvent(
        val time: Long,
        val description: String
)
