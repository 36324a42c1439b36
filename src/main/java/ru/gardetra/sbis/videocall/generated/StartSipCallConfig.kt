package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Конфигурация звонка через Постановщика для звонка
 */
@Keep
data class StartSipCallConfig(
    /**
     * идентификатор звонка
     */
    var callId: UUID,
    /**
     * исходящий/входящий звонок
     */
    var callDirection: CallDirection = CallDirection.INCOMING,
    /**
     * идентификатор абонента, встретившегося на пути звонка
     */
    var callerId: UUID,
    /**
     * телефон
     */
    var phone: String = ""
)
