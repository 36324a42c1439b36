/*
 * Attachment entry holding the file name and extension separately.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.template

data class DocumentData(
    val fileName: String,
    val extension: String
)
