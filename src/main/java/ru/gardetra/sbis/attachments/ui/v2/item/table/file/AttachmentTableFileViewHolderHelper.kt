/*
 * Binds file attachments in the table layout. It passes the state provider, the click and signs
 * handlers and the file view pool straight to the generic table view-holder helper. It differs
 * from that helper only in its view-holder type key.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table.file

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSignsClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemViewHolderTypes
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * ViewHolderHelper для файлового вложения в табличном макете.
 */
internal class AttachmentTableFileViewHolderHelper(
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler,
    viewPool: AttachmentTableFileViewPool,
    signsClickHandler: AttachmentSignsClickHandler
) : AttachmentTableItemViewHolderHelper<AttachmentTableFileView, AttachmentTableFileViewModel>(
    stateProvider,
    clickHandler,
    viewPool,
    signsClickHandler
) {

    /**
     * The key is the value of the FILE entry of the shared table item types, and the getter
     * returns it on every access.
     */
    override val viewHolderType: Any get() = AttachmentTableItemViewHolderTypes.FILE.value

}
