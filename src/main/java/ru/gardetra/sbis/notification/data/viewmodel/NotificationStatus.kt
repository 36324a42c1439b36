/*
 * Describes a notification status by title, colour and an optional icon drawable.
 */
package ru.gardetra.sbis.notification.data.viewmodel

import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

class NotificationStatus @JvmOverloads constructor(
    val statusTitle: String,
    @ColorInt val statusColor: Int,
    val statusIcon: Drawable? = null
) {
    /**
     * Only title and colour are compared, so two statuses that differ only in icon are equal.
     * Instances of different classes are never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationStatus

        if (statusTitle != other.statusTitle) return false
        if (statusColor != other.statusColor) return false

        return true
    }

    /**
     * Uses the same two fields as equals: for title hash h and colour c the result is 31 * h + c,
     * so equal statuses get equal hashes.
     */
    override fun hashCode(): Int {
        var result = statusTitle.hashCode()
        result = 31 * result + statusColor
        return result
    }
}
