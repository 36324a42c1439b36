/*
 * Picks the header button contract for a recipient selection config by looking at its use case.
 */
package ru.gardetra.sbis.design.recipient_selection.domain.factory

import javax.inject.Inject

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract

class RecipientHeaderButtonContractFactory @Inject constructor() {

    /**
     * Only NewPrivateChat, matched as a type, gets a button, and each call builds a new
     * PrivateChatHeaderButtonContract. Every other use case returns null.
     */
    fun createContact(config: RecipientSelectionConfig): HeaderButtonContract<RecipientItem, *>? {
        return when (config.useCase) {
            is RecipientSelectionUseCase.NewPrivateChat -> {
                PrivateChatHeaderButtonContract()
            }
            else -> {
                null
            }
        }
    }
}
