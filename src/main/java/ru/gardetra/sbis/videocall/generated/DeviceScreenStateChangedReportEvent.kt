package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * isOn defaults to false, meaning the screen counts as off unless set.
 */
@Keep
data class DeviceScreenStateChangedReportEvent(
    /** ID репорта */
    var id: UUID,
    /** Уникальный идентификатор звонка */
    var callId: UUID,
    /** Включен или выключен экран телефона */
    var isOn: Boolean = false
)
