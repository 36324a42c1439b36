package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode

/**
 * Intent: start loading of dialog/channel settings (themes, avatar, name)
 */
internal data object LoadSettings : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        // load themes
        runtime.intent(LoadThemes)

        when (val mode = getState().mode) {
            is ConversationSettingsMode.Dialog -> {
                // start loading of default theme
                runtime.intent(LoadDefaultThemes)

                runtime.intent(LoadDialog(mode.uuid))
            }
            is ConversationSettingsMode.Channel -> {
                // start loading of default theme
                if (mode.uuid != null) {
                    runtime.intent(LoadDefaultThemes)
                }

                // start loading channel
                runtime.intent(InitializeChannel(mode))
            }
        }
    }
}
