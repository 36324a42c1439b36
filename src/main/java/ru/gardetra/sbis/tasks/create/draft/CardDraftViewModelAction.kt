/*
 * Defines a closed set of action values, each a subtype of TwoWayAction. Because the hierarchy is
 * sealed, a when over these actions can cover every subtype without an else branch. Adding a
 * subtype then forces each exhaustive when to handle it.
 */
package ru.gardetra.sbis.tasks.create.draft

import java.util.Calendar
import java.util.UUID

import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

sealed class CardDraftViewModelAction : TwoWayAction() {

    object ShowConfirmUpdateDialog : CardDraftViewModelAction()
    data class DeleteDocument(val isCreate: Boolean) : CardDraftViewModelAction()
    data class SetDescriptionKeyboardVisibility(val isVisible: Boolean) : CardDraftViewModelAction()
    data class ScrollTo(val position: Int) : CardDraftViewModelAction()
    /**
     * The term is nullable, so a picker can be requested with no date, and TermPicked can likewise
     * report no date.
     */
    data class ShowTermPicker(val term: Calendar?) : CardDraftViewModelAction()
    data class TermPicked(val term: Calendar?) : CardDraftViewModelAction()
    /**
     * This is a plain class, not a data class, so two instances compare by reference even when
     * they wrap the same item. The same holds for Attach and SetProgressVisibility.
     */
    class BindDraftMainItem(val item: DraftMainItemViewModel) : CardDraftViewModelAction()
    class Attach(val fragment: CardDraftFragment) : CardDraftViewModelAction()
    class SetProgressVisibility(val isVisible: Boolean) : CardDraftViewModelAction()
    data class ConfirmUpdateDialogFinished(val confirmed: Boolean) : CardDraftViewModelAction()
    data class ShowMilestonesPicker(val milestones: List<MilestoneShort>) : CardDraftViewModelAction()
    data class MilestonesPicked(val milestones: List<MilestoneShort>) : CardDraftViewModelAction()
    sealed class UpdateFinished : CardDraftViewModelAction() {
        data class Error(val message: String) : UpdateFinished()
        /**
         * Both fields have defaults, so Complete() means no ids and no linking error. As a data
         * class, any two such default instances are equal.
         */
        data class Complete(
            val ids: PassageDocumentIds? = null,
            val wasLinkingError: Boolean = false
        ) : UpdateFinished()
    }

    sealed class DialogLinking : CardDraftViewModelAction() {
        data class Perform(
            val isAcceptedByUser: Boolean,
            val dialogUuid: UUID
        ) : DialogLinking()

        data class Success(val ids: PassageDocumentIds? = null) : DialogLinking()
        data class Error(val message: String) : DialogLinking()
    }

    sealed class ShowExecutorsPicker: CardDraftViewModelAction() {
        /**
         * This is a singleton carrying no ids, while NonContractor carries a list of RecipientId
         * values.
         */
        object Contractor : ShowExecutorsPicker()
        data class NonContractor(val ids: List<RecipientId>) : ShowExecutorsPicker()
    }

    /**
     * Contractor yields one Face, while NonContractor yields a list of UUIDs.
     */
    sealed class ExecutorsPicked: CardDraftViewModelAction() {
        data class Contractor(val face: Face): ExecutorsPicked()
        data class NonContractor(val uuids: List<UUID>): ExecutorsPicked()
    }
}
