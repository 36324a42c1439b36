/*
 * Turns store intents into labels and state messages. Back and info-button intents only publish a
 * label. A setting change builds new settings from the current state, dispatches them to the state
 * at once, and saves them through the interactor in a coroutine. A failed save publishes ShowError
 * and logs the message, while the settings already dispatched stay in the state.
 */
package ru.gardetra.sbis.communicator.message_settings.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.message_settings.data.MessageSettings
import ru.gardetra.sbis.communicator.message_settings.data.SendingAvailability

import timber.log.Timber

/**
 * Реализация [CoroutineExecutor] для настроек писем.
 * @param interactor интерактор для подключения к внешним источникам.
 */
internal class MessageSettingsExecutor(
    private val interactor: MessageSettingsInteractor,
) : CoroutineExecutor<
        MessageSettingsStore.Intent,
        Nothing,
        MessageSettingsStore.State,
        MessageSettingsStoreFactory.Message,
        MessageSettingsStore.Label>() {

    override fun executeIntent(
        intent: MessageSettingsStore.Intent,
        getState: () -> MessageSettingsStore.State,
    ) {
        when (intent) {
            MessageSettingsStore.Intent.OnBackButtonClicked ->
                publish(MessageSettingsStore.Label.NavigateBack)

            is MessageSettingsStore.Intent.OnItemChanged -> {
                // If no settings are in the state yet, a default MessageSettings() is the base, so
                // the change still applies.
                val currentSettings = getState().settings ?: MessageSettings()
                // Maps the changed item to the settings field it edits; only SendingAvailability
                // is handled here.
                val selectedValue = when (intent.item) {
                    is SendingAvailability -> intent.item
                }
                val newSettings = currentSettings.copy(
                    sendingAvailability = selectedValue
                )
                // The save runs in a launched coroutine, so the dispatch below does not wait for
                // its result.
                scope.launch {
                    val status = interactor.editConfiguration(newSettings)
                    // Any error code other than SUCCESS counts as a failure.
                    if (status.errorCode != ErrorCode.SUCCESS) {
                        publish(MessageSettingsStore.Label.ShowError(status.errorMessage))
                        Timber.e("MessageSettingsExecutor - editConfiguration ${status.errorMessage}")
                    }
                }
                dispatch(MessageSettingsStoreFactory.Message.UpdateSettings(newSettings))
            }
            is MessageSettingsStore.Intent.OnNobodyInfoBtnClicked -> {
                publish(MessageSettingsStore.Label.OpenNobodyInfoBox(intent.anchor))
            }
        }
    }
}
