/*
 * Builds the attachments listener for a timeline passage, or null when there are no attachments or
 * no handler. Each click is forwarded by position to the handler along with the whole list, and
 * delete clicks are ignored.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler

internal fun prepareAttachmentsActionListener(
    attachments: List<FileInfoViewModel>?,
    clickHandler: TimelineAttachmentClickHandler?
): AttachmentsActionListener? =
    if (attachments.isNullOrEmpty() || clickHandler == null) {
        null
    } else {
        object : AttachmentsActionListener {
            override fun onDeleteAttachmentClick(position: Int) = Unit
            override fun onAttachmentClick(position: Int) {
                // An out-of-range position goes to safeThrow, so attachments[position] is only
                // indexed with a valid index.
                if (position !in 0..attachments.lastIndex) {
                    safeThrow(IllegalArgumentException("Illegal position, must be in range [0, ${attachments.lastIndex}]"))
                } else {
                    clickHandler.onPassageAttachmentClick(attachments[position], attachments)
                }
            }

            override fun onMoreAttachmentsClick(position: Int) = onAttachmentClick(position)
        }
    }
