/*
 * Defines a closed set of action types that extend TwoWayAction, with each case carrying only the
 * data its handler needs. Cases without a payload are singleton objects, and cases with one are
 * classes. Because the hierarchy is sealed, a `when` over it can be exhaustive, so adding a case
 * forces every such expression to handle it.
 */
package ru.gardetra.sbis.document.impl.ui.document

import java.util.UUID

import ru.gardetra.sbis.document.decl.TasksReviewEvent
import ru.gardetra.sbis.document.decl.data.ExecuteButtonActionInfo
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.persons.IContactVM
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.feature.WithDocumentAsSubDoc
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

sealed class DocumentViewModelAction : TwoWayAction() {

    /**
     * Holds a direct reference to the fragment, which stays reachable for as long as this action
     * is referenced. As a plain class it compares by identity, so two Attach actions for the same
     * fragment are not equal.
     */
    class Attach(val fragment: DocumentFragment) : DocumentViewModelAction()

    /**
     * A single shared instance: every CloseCard is the same object, so equality and `is` checks
     * behave identically.
     */
    object CloseCard : DocumentViewModelAction()

    class SetDocExtId(val docExtId: String) : DocumentViewModelAction()

    /**
     * As a data class it gets equals and hashCode over documentExtId, so
     * OpenExecutorListScreen("a") == OpenExecutorListScreen("a") is true.
     */
    data class OpenExecutorListScreen(val documentExtId: String) : DocumentViewModelAction()

    data class OpenPersonProfile(val profileUuid: UUID) : DocumentViewModelAction()

    object MessagesButtonClicked : DocumentViewModelAction()

    object Swipe2Refresh : DocumentViewModelAction()

    class MenuItemClicked(val item: ToolbarMenuItem) : DocumentViewModelAction()

    data class ShowInBrowser(val link: String) : DocumentViewModelAction()

    /**
     * Unlike the data-class cases, MessageSent compares by identity even when the uuid matches.
     */
    class MessageSent(val uuid: UUID) : DocumentViewModelAction()

    object ViewStateIsNotEmpty : DocumentViewModelAction()

    data class PostDocumentReviewEvent(val event: TasksReviewEvent) : DocumentViewModelAction()

    object ToolbarTitleClicked : DocumentViewModelAction()

    object AcceptButtonClicked : DocumentViewModelAction()

    data class OpenSubdoc(val openArgs: WithDocumentAsSubDoc) : DocumentViewModelAction()

    object RequestDocumentDeletion : DocumentViewModelAction()

    object DeleteDocument : DocumentViewModelAction()

    object StartApproval : DocumentViewModelAction()

    object PhaseButtonClicked : DocumentViewModelAction()

    data class OpenCreateSubDocument(val userUuid: UUID, val documentUuid: UUID) : DocumentViewModelAction()

    /**
     * Equality compares the lists element by element, because List equals is structural.
     */
    data class ShowCryptoPassagePanel(val actions: List<ExecuteButtonActionInfo>) : DocumentViewModelAction()

    data class ShowEdoPassagePanel(val ids: PassageDocumentIds) : DocumentViewModelAction()

    object OpenSelectMessagePanelRecipients : DocumentViewModelAction()

    data class SetMessagePanelRecipients(val recipients: List<UUID>) : DocumentViewModelAction()

    /**
     * Plain class, so two events with identical recipients and flag remain distinct. The flag
     * travels alongside the list rather than being derived from it.
     */
    class MessagePanelRecipientsChanged(val recipients: List<IContactVM>, val selectedByUser: Boolean) : DocumentViewModelAction()

    data class ShowToast(val message: String) : DocumentViewModelAction()

    data class OpenEditDocument(val args: TasksCreateFeature.EditArgs) : DocumentViewModelAction()

    object HideMessagePanel : DocumentViewModelAction()

    data class ShowMessagePanel(val showKeyboard: Boolean) : DocumentViewModelAction()

    data class InitMessagePanel(val documentUuid: UUID) : DocumentViewModelAction()

    object ShowUnattachedPhoneNumberDialog : DocumentViewModelAction()

    data class ShowFaceSelectionDialog(val documentUuid: UUID) : DocumentViewModelAction()

    object ClearFaceSelectionResult : DocumentViewModelAction()

    /**
     * The index is passed through as is, and no range is enforced here.
     */
    data class ScrollToAdditionalField(val index: Int) : DocumentViewModelAction()
}
