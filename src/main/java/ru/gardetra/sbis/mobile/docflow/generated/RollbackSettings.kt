package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Согласование.
 * Структура, описывающая настройки согласования
 */
@Keep
data class RollbackSettings(
     /**
      * Права на возврат встреч и заявлений на согласование
      */
     var available: Boolean = false
)
