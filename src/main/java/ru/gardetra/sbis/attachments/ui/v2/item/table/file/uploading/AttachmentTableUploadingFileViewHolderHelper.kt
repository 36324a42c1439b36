/*
 * Lets the common item helper build uploading-file rows for the table. The view pool goes to the
 * base class, viewHolderType tags these rows with the UPLOADING_FILE key, and buildViewHolder
 * wraps each pooled view in a holder.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table.file.uploading

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentItemViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemViewHolderTypes
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

internal class AttachmentTableUploadingFileViewHolderHelper internal constructor(
    private val stateProvider: AttachmentStateProvider,
    private val clickHandler: AttachmentClickHandler,
    private val uploadClickHandler: UploadFileClickHandler,
    viewPool: AttachmentTableUploadingFileViewPool
) : AttachmentItemViewHolderHelper<AttachmentTableUploadingFileView, AttachmentTableUploadingFileViewModel,
    AttachmentTableUploadingFileViewHolder>(
    viewPool
) {

    override val viewHolderType: Any get() = AttachmentTableItemViewHolderTypes.UPLOADING_FILE.value

    /**
     * Each call makes a new holder around the given view. The same state provider and both click
     * handlers are shared by every holder this helper builds.
     */
    override fun buildViewHolder(view: AttachmentTableUploadingFileView) =
        AttachmentTableUploadingFileViewHolder(view, stateProvider, clickHandler, uploadClickHandler)
}
