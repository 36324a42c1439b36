package ru.gardetra.sbis.notification_ui.data.viewmodel

import androidx.annotation.ColorInt

/** Данные об отображении текста комментария к нотификации. */
data class NotificationComment(val text: String, @ColorInt val textColor: Int)
