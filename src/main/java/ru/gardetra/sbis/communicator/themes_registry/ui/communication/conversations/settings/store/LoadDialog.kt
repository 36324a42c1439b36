/*
 * Loads one dialog by its UUID in the background and turns the result into settings state. On
 * success it builds the common and dialog parts of the state, sends them as one message, then
 * raises a label with the dialog title. On failure it raises only an error label. The delete
 * confirmation type is derived from the current dialog mode and the loaded conversation.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import java.util.UUID

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.generated.Conversation
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Intent: start loading of dialog
 * @property dialogUuid ID of the dialog
 */
internal data class LoadDialog(private val dialogUuid: UUID) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        runtime.launch {
            runCatching { dependencies.dialogSettingsInteractor.loadDialog(dialogUuid) }
                .onSuccess { dialog ->
                    val commonData = ConversationSettingsStore.CommonState(dialog.title, dialog.title, null, null)
                    val dialogData = ConversationSettingsStore.DialogState(
                        participantsCount = dialog.participantCount,
                        isAuthor = dialog.meIsOwner,
                        collageData = dialog.collageData(),
                        deleteConfirmationType = getDeleteConfirmationType(getState().requireDialogMode, dialog)
                    )
                    // The state update message goes out before the name label, so the state
                    // already holds the new data when the label is handled.
                    runtime.message(Message.UpdateDialogData(commonData, dialogData))
                    runtime.label(Label.SetConversationName(dialog.title))
                }.onFailure { error ->
                    runtime.label(Label.Error(error.toPlatformSbisString()))
                }
        }
    }

    private fun Conversation.collageData(): List<PersonData> {
        // Keeps at most the first four participants in their list order; a dialog with fewer
        // yields a shorter list, and one with none yields an empty list.
        return participants.take(4).map { it.mapToPersonData() }
    }

    private fun getDeleteConfirmationType(
        dialogMode: ConversationSettingsMode.Dialog,
        dialog: Conversation
    ): DialogDeleteConfirmationType {
        return when {
            !dialogMode.canDelete -> DialogDeleteConfirmationType.NONE
            !dialog.isInArchive -> DialogDeleteConfirmationType.NONE
            dialog.meIsOwner && !dialogMode.isPrivate -> DialogDeleteConfirmationType.DELETE_FOR_ALL
            else -> DialogDeleteConfirmationType.DELETE_FOREVER
        }
    }
}
