package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Внутренние данные входящего события ACTIVE_CLIENT_CHANGED.
 *
 * @property sessionId ID сессии активного соединения
 */
@Keep
data class WebsocketActiveClientChangedInnerData(var sessionId: UUID? = null)
