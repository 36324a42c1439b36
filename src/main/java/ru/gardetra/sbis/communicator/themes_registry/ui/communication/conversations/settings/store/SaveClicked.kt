/*
 * Decides what saving settings does. With no edits the screen is finished; an invalid title raises
 * an error label; a pending only-employees change asks for confirmation; otherwise SaveConfirmed
 * is dispatched.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Намерение сохранить изменения настроек беседы.
 */
internal data object SaveClicked : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        val state = getState()
        // Checking hasChanges first lets an unchanged form finish even when its title would fail
        // validation.
        if (!state.hasChanges) {
            finishWithoutChanges(state, runtime)
            return
        }

        when {
            !state.isTitleValid -> runtime.label(
                Label.Error(
                    PlatformSbisString.Value("Название не может быть пустым")
                )
            )

            state.shouldConfirmOnlyEmployeesTypeChange() -> runtime.label(
                Label.ShowOnlyEmployeesTypeConfirmation
            )

            else -> {
                // The actual save runs by re-entering the store with another intent, not by
                // calling dependencies here.
                runtime.intent(SaveConfirmed)
            }
        }
    }

    /**
     * Emits Finish with the conversation UUID. A channel whose uuid is null gets no label at all.
     */
    private fun finishWithoutChanges(
        state: ConversationSettingsStore.State,
        runtime: StoreRuntime<Intent, Message, Label>
    ) {
        when (val mode = state.mode) {
            is ConversationSettingsMode.Dialog -> {
                runtime.label(Label.Finish(mode.uuid))
            }

            is ConversationSettingsMode.Channel -> {
                val uuid = mode.uuid
                if (uuid != null) {
                    runtime.label(
                        Label.Finish(uuid)
                    )
                }
            }
        }
    }
}
