/*
 * Report event that ties an id and callId to the new AudioOutputType; the type defaults to
 * EARPIECE when omitted.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
/**
 *  Поток аудио вывода изменился.
         	 */
data class AudioOutputMediaDeviceChangedReportEvent(
    var id: UUID,
    var callId: UUID,
    var type: AudioOutputType = AudioOutputType.EARPIECE
)
