/*
 * Turns a tap on delete into an immediate deletion or a confirmation label, chosen by the current
 * dialog's confirmation type.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

internal data object DeleteDialogClicked : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        when (getState().dialog?.deleteConfirmationType) {
            // With no dialog in state, the tap does nothing.
            null -> Unit

            // NONE skips confirmation and deletes at once, with deleteFromArchive set to false.
            DialogDeleteConfirmationType.NONE -> runtime.intent(DeleteDialogConfirmed(deleteFromArchive = false))

            DialogDeleteConfirmationType.DELETE_FOREVER -> runtime.label(Label.ShowDeleteDialogConfirmation)

            DialogDeleteConfirmationType.DELETE_FOR_ALL -> runtime.label(Label.ShowDeleteDialogForAllConfirmation)
        }
    }
}
