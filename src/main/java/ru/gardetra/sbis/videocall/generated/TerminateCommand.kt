package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Команда для закрытия экрана видеовызова
 *
 */
@Suppress("unused")
@Keep
data class TerminateCommand(
  val dummy: Unit? = null
)
