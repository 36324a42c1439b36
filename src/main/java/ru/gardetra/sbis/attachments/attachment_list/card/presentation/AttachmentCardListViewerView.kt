/*
 * Defines the view contract for a card-style attachment list: it inherits the base viewer view for
 * AttachmentVM items and adds one call that shows the attachment list viewer from a
 * DefAttachmentListComponentConfig.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerView
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM

internal interface AttachmentCardListViewerView : AttachmentListViewerView<AttachmentVM> {

    fun showAttachmentListViewer(config: DefAttachmentListComponentConfig)
}
