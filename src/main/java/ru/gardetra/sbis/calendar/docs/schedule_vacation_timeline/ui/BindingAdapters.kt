/*
 * Lets layouts hand an AttachmentCardListView to its viewer through the bindAttachments data
 * binding attribute.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView

@BindingAdapter("bindAttachments")
fun AttachmentCardListView.bindAttachments(
    viewer: AttachmentCardListViewer
) {
    // Gives the viewer this view to work with.
    viewer.setAttachmentListView(this)
}
