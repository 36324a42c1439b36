/*
 * Fund changes for the open document are handled here, mostly driven by the fund selector result.
 * Picking the current fund only closes the child content. Picking a group stores its guid and asks
 * for confirmation, and ConfirmUpdateFundFolder later applies it. Interactor updates run in
 * coroutines on args.scope, so handle returns before they finish. Without a document UUID the
 * update intents do nothing.
 */
package ru.gardetra.sbis.achievements.feature.document.store.intent

import kotlinx.coroutines.launch

import ru.gardetra.sbis.achievements.feature.document.store.Label
import ru.gardetra.sbis.achievements.feature.document.store.Message
import ru.gardetra.sbis.motivation_decl.features.pivselector.TypeOfFundSelectorResult

/**
 * Интенты, связанные с редактированием фондов.
 */
internal sealed interface FundEditIntent : EditIntent {

    class UpdateFund(private val fundId: Long) : FundEditIntent {

        override fun handle(args: IntentArgs): Unit = with(args) {
            // With no document UUID, nothing is updated and no label is published.
            val docUUID = state.docUUID ?: return
            // The close label below is published without waiting for this update to finish.
            scope.launch { interactor.updateDocumentFund(docUUID, fundId) }
            publishLabel(Label.CloseChildContent)
        }
    }

    data class UpdateFundFolder(private val guid: String) : FundEditIntent {

        override fun handle(args: IntentArgs): Unit = with(args) {
            val docUUID = state.docUUID ?: return
            scope.launch {
                interactor.updateDocumentFund(docUUID, guid)
            }
        }
    }

    class HandleSelectFundFolder(private val result: TypeOfFundSelectorResult) : FundEditIntent {

        override fun handle(args: IntentArgs) = with(args) {
            when {
                // This check comes first, so reselecting the current fund closes the selector even
                // when it is a group.
                result.selectedFundId == state.currentFundId -> publishLabel(Label.CloseChildContent)
                result.isGroup -> {
                    // The guid is kept in state for ConfirmUpdateFundFolder to read after the
                    // dialog.
                    dispatchMessage(Message.UpdateFundGuidForConfirmation(result.selectedFundId))
                    publishLabel(Label.ShowChangeFundConfirmationDialog(state.changeFundConfirmationTitle))
                }
                else -> {
                    accept(UpdateFundFolder(result.selectedFundId))
                    publishLabel(Label.CloseChildContent)
                }
            }
        }
    }

    object ConfirmUpdateFundFolder : FundEditIntent {

        override fun handle(args: IntentArgs): Unit = with(args) {
            // With no pending guid, confirmation does nothing.
            val fundGuid = state.fundGuidForConfirmation ?: return
            // The pending guid is cleared first, so a repeated confirmation finds null and stops.
            dispatchMessage(Message.UpdateFundGuidForConfirmation(null))
            accept(UpdateFundFolder(fundGuid))
        }
    }
}
