/*
 * Holds the attachment list plus a total count; it is empty only when both are.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.template

data class AttachmentsVM(
    val items: List<DocumentData>,
    val count: Int
) {
    val isEmpty: Boolean
        get() = items.isEmpty() && count == 0
}
