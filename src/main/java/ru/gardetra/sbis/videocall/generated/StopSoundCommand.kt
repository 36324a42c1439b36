package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Команда остановки звука
 *
 * @param soundType Тип звука для остановки
 */
@Suppress("unused")
@Keep
data class StopSoundCommand(
  
  var soundType: SoundType = SoundType.INCOMING_RINGTONE

)
