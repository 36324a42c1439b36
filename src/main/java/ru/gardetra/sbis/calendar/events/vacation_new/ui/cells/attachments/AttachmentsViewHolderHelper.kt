/*
 * Creates and binds attachments view holders, giving every holder it makes the same viewer and
 * plus-click callback it was built with.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.attachments

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationAttachmentsBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

class AttachmentsViewHolderHelper(
    private val viewer: AttachmentCardListViewer,
    private val onPlusClick: () -> Unit
) : ViewHolderHelper<AttachmentsModel, AttachmentsViewHolder> {

    /**
     * Inflates with only the parent's context, not the parent itself, and each new holder attaches
     * the shared viewer to its own list view.
     */
    override fun createViewHolder(parentView: ViewGroup) = AttachmentsViewHolder(
        CalendarVacationAttachmentsBinding.inflate(LayoutInflater.from(parentView.context)),
        viewer,
        onPlusClick
    )

    override fun bindToViewHolder(data: AttachmentsModel, viewHolder: AttachmentsViewHolder) {
        viewHolder.bind(data)
    }
}
