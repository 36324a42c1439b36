/*
 * Wraps an attachment card viewer as a list item; areTheSame always returns true, so any two such
 * cells count as the same item.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

data class AttachmentsCell(val viewer: AttachmentCardListViewer) : ComparableItem<AttachmentsCell> {
    override fun areTheSame(otherItem: AttachmentsCell): Boolean {
        return true
    }
}
