/*
 * Holds the text, color, size and optional icon used to show a notification's status, with value
 * equality over its text fields.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Dimension

/** Данные об отображении статуса нотификации. */
class NotificationStatus(
    val text: String,
    @ColorInt val textColor: Int,
    @Dimension val textSize: Float = 0f,
    val icon: Drawable? = null,
) {

    /**
     * Only textColor, text and textSize are compared, so two statuses that differ only in icon are
     * equal and share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as NotificationStatus
        if (textColor != that.textColor) return false
        if (text != that.text) return false
        return textSize == that.textSize
    }

    override fun hashCode(): Int {
        var result = textColor
        result = 31 * result + text.hashCode()
        result = 31 * result + textSize.hashCode()
        return result
    }

}
