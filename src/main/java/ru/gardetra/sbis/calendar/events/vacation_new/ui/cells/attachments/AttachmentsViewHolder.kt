/*
 * Binds the attachments layout: the viewer and the plus button are wired once when the holder is
 * created, then each bind applies the padding and shows or hides the button and the list from the
 * model's flags.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.attachments

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationAttachmentsBinding
import ru.gardetra.sbis.calendar.events.vacation_new.utils.applyPaddings
import ru.gardetra.sbis.common.util.setActionOnClick
import ru.gardetra.sbis.sabyfonts.SabyIcon

class AttachmentsViewHolder(
    private val binding: CalendarVacationAttachmentsBinding,
    viewer: AttachmentCardListViewer,
    onPlusClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This runs once per holder, so the viewer is attached to this holder's list view and the
     * click handler is set only at creation, not on each bind.
     */
    init {
        viewer.setAttachmentListView(binding.attachmentsView)
        binding.add.icon = SbisButtonTextIcon(SabyIcon.Icon.plus2)
        binding.add.setActionOnClick { onPlusClick.invoke() }
    }


    fun bind(data: AttachmentsModel) {
        with(binding) {
            root.applyPaddings(data.config)
            // The plus button shows only when attachments may be bound, and the list shows by its
            // own flag.
            add.isVisible = data.canBindAttachments
            attachmentsView.isVisible = data.isAttachmentsVisible
        }
    }
}
