/*
 * Row view holder helper for folder attachments. It only adds the view type code and passes its
 * provider, handler and folder view pool to the base row helper. Its constructor is internal, so
 * only its own module can create it.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.folder

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemViewHolderTypes
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * Helper для [ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemViewHolder] папки.
 *
 * Использует тип view [AttachmentRowItemViewHolderTypes.FOLDER].
 */
class AttachmentRowFolderViewHolderHelper internal constructor(
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler,
    viewPool: AttachmentRowFolderViewPool
) : AttachmentRowItemViewHolderHelper(stateProvider, clickHandler, viewPool) {

    /**
     * Returns the FOLDER code 111. This is one of the codes whose recycled view limit
     * setMaxRecycledViewsForRowItemTypes sets.
     */
    override val viewHolderType: Any get() = AttachmentRowItemViewHolderTypes.FOLDER.value

}
