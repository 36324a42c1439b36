package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Событие закрытия под-экрана
 *
 * @param type Тип под-экрана
 */
@Suppress("unused")
@Keep
data class SubscreenClosedEvent(
  
  var type: SubscreenType = SubscreenType.BACKDROP

)
