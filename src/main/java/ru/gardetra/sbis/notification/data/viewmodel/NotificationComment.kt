/*
 * Pairs a comment's text with its packed ARGB colour.
 */
package ru.gardetra.sbis.notification.data.viewmodel

import androidx.annotation.ColorInt

data class NotificationComment(
    val text: String,
    @ColorInt val textColor: Int
)
