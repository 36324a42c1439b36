package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Данные системной истории звонков (Android)
 *
 * @param enabled Включение/выключение публикации в системную историю звонков
 */
@Suppress("unused")
@Keep
data class SystemCallHistorySettings(
  
  var enabled: Boolean = false

)
