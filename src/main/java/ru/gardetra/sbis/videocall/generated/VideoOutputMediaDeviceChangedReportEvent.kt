package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Событие об изменении устройства вывода видео.
 * @property id Идентификатор события.
 * @property callId Идентификатор звонка.
 * @property type Тип выбранной камеры.
 */
@Keep
data class VideoOutputMediaDeviceChangedReportEvent(
    var id: UUID,
    var callId: UUID,
    var type: CameraType = CameraType.FRONT
)
