package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat

import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Ошибка создания чата контроллером.
 *
 * @property status статус команды создания, который показывается пользователю.
 */
internal class ChatCreationException(val status: CommandStatus) : Exception(status.errorMessage)
