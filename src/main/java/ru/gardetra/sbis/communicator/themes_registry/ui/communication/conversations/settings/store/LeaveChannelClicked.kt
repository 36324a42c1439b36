package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

/** Нажатие на выход из канала: запрашивает подтверждение у пользователя. */
internal data object LeaveChannelClicked : Intent {
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        // Only a label is emitted; no Message is sent, so State does not change here.
        runtime.label(Label.ShowLeaveChannelConfirmation)
    }
}
