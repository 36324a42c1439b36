package ru.gardetra.sbis.attachments.loading.decl.state

import java.util.UUID

/**
 * Приложение ожидает получения сетевого подключения
 *
 * @param waitingNetworkMessage Сообщение для пользователя о том, что он долго находится в этом состоянии
 */
data class DownloadWaitingNetwork(
    override val id: UUID,
    val waitingNetworkMessage: String
) : DownloadState()
