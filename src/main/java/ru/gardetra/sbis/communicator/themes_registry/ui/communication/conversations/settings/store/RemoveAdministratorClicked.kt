/*
 * Removes an administrator unless doing so would leave the channel without any, in which case a
 * localized Error label is emitted instead.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Удаление сотрудника из администраторов.
 *
 * @property administrator Администратор для удаления.
 */
internal data class RemoveAdministratorClicked(
    private val administrator: ThemeParticipant
) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        val currentAdministrators = getState().chat?.administrators.orEmpty()
        // A null chat counts as an empty list. With zero or one administrator the removal is
        // refused. For example, with 1 administrator the error label is shown, while with 2
        // RemoveAdministrator is sent.
        if (currentAdministrators.size <= 1) {
            runtime.label(
                Label.Error(
                    PlatformSbisString.Res(R.string.communicator_chat_remove_last_admin)
                )
            )
            return
        }
        runtime.message(Message.RemoveAdministrator(administrator))
    }
}
