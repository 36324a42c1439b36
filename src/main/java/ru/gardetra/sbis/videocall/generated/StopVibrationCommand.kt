package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Команда для остановки вибрации
 *
 */
@Suppress("unused")
@Keep
data class StopVibrationCommand(
  val dummy: Unit? = null
)
