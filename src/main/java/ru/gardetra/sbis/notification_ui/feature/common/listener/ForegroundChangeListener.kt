/*
 * Receives a foreground flag; one caller reports whether its root fragment is topmost.
 */
package ru.gardetra.sbis.notification_ui.feature.common.listener

internal interface ForegroundChangeListener {
    fun onForegroundStateChanged(inForeground: Boolean)
}
