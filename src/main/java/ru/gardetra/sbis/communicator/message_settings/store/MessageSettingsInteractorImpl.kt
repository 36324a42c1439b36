/*
 * Saves message settings by converting them to the controller's MessageConfiguration and calling
 * the controller on the IO dispatcher. The returned CommandStatus is passed through unchanged.
 */
package ru.gardetra.sbis.communicator.message_settings.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.generated.MessageConfiguration
import ru.gardetra.sbis.communicator.generated.MessageConfigurationController
import ru.gardetra.sbis.communicator.message_settings.data.MessageSettings
import ru.gardetra.sbis.communicator.message_settings.data.SendingAvailability

/**
 * Интерактор для взаимодействия с контроллерами для [MessageSettingsExecutor].
 *
 * @param controllerProvider провайдер контроллера конфигурации чатов.
 * @param dispatcherIO диспатчер для выполнения методов контроллера, по умолчанию [Dispatchers.IO]
 */
class MessageSettingsInteractorImpl(
    private val controllerProvider: DependencyProvider<MessageConfigurationController>,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
) : MessageSettingsInteractor {

    /**
     * The id is a fixed string, so every save targets the same configuration. The restriction
     * comes from SendingAvailability.toRestriction.
     */
    private fun MessageSettings.toCppConfig(): MessageConfiguration {
        return MessageConfiguration(
            id = "contactsConfig",
            incomingMessageRestriction = SendingAvailability.toRestriction(sendingAvailability),
        )
    }

    override suspend fun editConfiguration(config: MessageSettings): CommandStatus {
        // withContext keeps the controller call off the caller's thread. The dispatcher can be
        // replaced through the constructor. The controller is taken from the provider anew on each
        // call.
        return withContext(dispatcherIO) {
            controllerProvider.get().editConfiguration(config.toCppConfig())
        }
    }
}
