/*
 * Wraps a notification builder with an id and an ongoing flag, and uses only the id for equality
 * and hashing.
 */
package ru.gardetra.sbis.file.loading.notification

import androidx.core.app.NotificationCompat

open class FileLoadingNotification(val id: Int, var isOngoing: Boolean, var builder: NotificationCompat.Builder) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because this compares exact classes, a subclass instance never equals a base instance
        // with the same id.
        if (javaClass != other?.javaClass) return false
        other as FileLoadingNotification
        return id == other.id
    }

    override fun hashCode(): Int = id
}
