package ru.gardetra.sbis.design.cloud_view.thread.data

import java.util.UUID

/**
 * Данные треда, отображаемого в облаке сообщения.
 *
 * @property dialogUuid uuid диалога треда
 */
data class ThreadData(
    val dialogUuid: UUID
)
