package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Параметры конфигурации звонка
 *
 * @param callId Идентификатор звонка
 * @param callDirection Направление звонка
 * @param participants Список участников звонка
 * @param docInfo Данные звонка (определяют, что необходимо отобразить в системной истории звонков)
 */
@Suppress("unused")
@Keep
data class StartVideoCallConfig(
  
  var callId: UUID,
  
  var callDirection: CallDirection = CallDirection.INCOMING,
  
  var participants: ArrayList<UUID> = ArrayList(),
  
  var docInfo: CallDocumentInfo?

)
