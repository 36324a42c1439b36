/*
 * Done behavior for the share selection types, used by ShareRecipientSelectionHelper's config,
 * that answers false for every type, item list and second type id.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.utils

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.SelectionTypeDoneBehavior
import ru.gardetra.sbis.communication_decl.selection.SelectionTypeId

internal object TypesConfigDoneBehavior : SelectionTypeDoneBehavior {
    override fun canCompleteSelection(
        typeId: SelectionTypeId,
        items: List<SelectionItemId>,
        secondTypeId: String
    ): Boolean {
        return false
    }
}
