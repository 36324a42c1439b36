/*
 * Copies the given notification options straight into the state as one UpdateNotificationOptions
 * message. It launches no background work and reads neither the dependencies nor the current
 * state.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsViewModel

/**
 * Intent: update state after notification options changed
 */
internal data class NotificationOptionsChanged(
    private val notificationOptions: ChatNotificationOptionsViewModel
) : Intent {
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        runtime.message(Message.UpdateNotificationOptions(notificationOptions))
    }
}
