package ru.gardetra.sbis.communicator.message_settings.store

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.message_settings.data.MessageSettings

/**
 * Интерактор для взаимодействия с внешними источниками для [MessageSettingsExecutor].
 */
interface MessageSettingsInteractor {

    /**
     * Сохранить настройки.
     *
     * @param config конфигурация, определяющая настройки отправки сообщений
     * @return статус выполнения
     */
    suspend fun editConfiguration(config: MessageSettings): CommandStatus
}

/**
 * Configuration id, private to this file; MessageSettingsInteractorImpl sets the same value as a
 * literal.
 */
private const val ID_KEY = "contactsConfig"
