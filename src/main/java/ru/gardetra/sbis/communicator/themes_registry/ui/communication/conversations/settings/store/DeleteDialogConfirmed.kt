/*
 * Deletes the current dialog through the dialog settings interactor, wraps the call in loading
 * messages and ends with a DialogDeleted or Error label.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode

internal data class DeleteDialogConfirmed(
    val deleteFromArchive: Boolean
) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        // Only Dialog mode supplies a uuid; any other mode returns before loading is shown.
        val dialog = getState().mode as? ConversationSettingsMode.Dialog ?: return
        // Loading is turned on before the launch, and both the success and failure paths turn it
        // off again.
        runtime.message(Message.UpdateLoading(true))
        runtime.launch {
            runCatching {
                dependencies.dialogSettingsInteractor.deleteDialog(dialog.uuid, deleteFromArchive)
            }.onSuccess {
                runtime.message(Message.UpdateLoading(false))
                runtime.label(Label.DialogDeleted)
            }.onFailure {
                runtime.message(Message.UpdateLoading(false))
                runtime.label(Label.Error(it.toPlatformSbisString()))
            }
        }
    }
}
