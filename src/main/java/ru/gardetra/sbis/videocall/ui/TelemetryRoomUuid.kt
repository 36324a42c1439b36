package ru.gardetra.sbis.videocall.ui

import java.util.UUID

/**
 * UUID активной комнаты для телеметрии или null, если активной комнаты нет.
 */
class TelemetryRoomUuid(
    private val model: CallViewModel
) : () -> UUID? {
    /**
     * Null when the client has no active room; there is no fallback UUID.
     */
    override fun invoke(): UUID? = model.getClient().getActiveRoom()?.uuid
}
