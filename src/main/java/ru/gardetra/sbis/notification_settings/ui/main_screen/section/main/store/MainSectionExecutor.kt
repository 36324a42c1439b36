/*
 * Runs the main section store's intents by letting each Intent handle itself, with arguments that
 * carry this executor and the settings manager. CoroutineExecutor keeps scope and publish
 * protected, so intents reach the coroutine scope and label publishing only through
 * provideCoroutineScope and publishLabel.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStore.State

/**
 * Исполнитель [NotificationSettingsMainSectionStore]: обработка реализована в самих [Intent].
 */
internal class MainSectionExecutor(
    private val settingsManager: NotificationSettingsManager,
) : CoroutineExecutor<Intent, Nothing, State, Message, Label>() {

    override fun executeIntent(intent: Intent, getState: () -> State) {
        // A new arguments object is built per intent; getState is not included, so intents cannot
        // read the current state through it.
        intent.handle(NotificationSettingsMainSectionIntentArgs(executor = this, settingsManager = settingsManager))
    }

    fun provideCoroutineScope(): CoroutineScope = scope

    fun publishLabel(label: Label) {
        publish(label)
    }
}
