/*
 * True only on a false-to-true change; for example, previous=false and current=true gives true,
 * and every other pair gives false.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

internal fun isBecomingForeground(previous: Boolean, current: Boolean): Boolean {
    return !previous && current
}
