/*
 * Recipient selection manager that adds two ways to preselect recipients to the generic selection
 * contract, and a Provider that exposes an instance.
 */
package ru.gardetra.sbis.communication_decl.selection.recipient.manager

import java.util.UUID

import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPreselectedData
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultManager

interface RecipientSelectionResultManager :
    SelectionResultManager<RecipientPreselectedData, RecipientSelectionData, RecipientSelectionResult> {

    /**
     * Typed ids keep person and department recipients apart.
     */
    fun preselectIds(ids: List<RecipientId>?)

    /**
     * Overloads the inherited preselect, so a bare null argument is ambiguous and must be cast.
     */
    fun preselect(uuids: List<UUID>?)

    interface Provider {

        val recipientSelectionResultManager: RecipientSelectionResultManager

    }
}
