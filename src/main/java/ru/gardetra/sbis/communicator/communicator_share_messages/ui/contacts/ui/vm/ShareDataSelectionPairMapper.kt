/*
 * Builds the pair of share data and selection type that DraftDialogCollector takes as its input.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.vm

import ru.gardetra.sbis.communication_decl.selection.SelectionTypeId
import ru.gardetra.sbis.toolbox_decl.share.ShareData

/**
 * Объединяет [ShareData] и текущий [SelectionTypeId] в пару.
 */
internal class ShareDataSelectionPairMapper {
    /**
     * Only builds the Pair, keeping both arguments as given and in this order.
     */
    suspend operator fun invoke(data: ShareData, typeId: SelectionTypeId): Pair<ShareData, SelectionTypeId> =
        data to typeId
}
