/*
 * AlertType converts only to INFO, WARNING or ERROR, never NOTIFICATION.
 */
package ru.gardetra.sbis.videocall.data.commands.models

data class AlertData(
    val title: String,
    val description: String?,
    val level: AlertLevel
) {

    enum class AlertLevel {
        NOTIFICATION, INFO, WARNING, ERROR
    }
}
