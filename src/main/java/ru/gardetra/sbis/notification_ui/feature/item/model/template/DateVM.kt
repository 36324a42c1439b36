/*
 * Formatted date text; the publish time defaults to the creation moment.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.template

import java.util.Date

data class DateVM(
    val formattedDateText: String,
    val publishDate: Date = Date(),
    val isRead: Boolean = true
)
