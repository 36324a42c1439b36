/*
 * Enumerates the two sub-screen kinds; SubscreenClosedEvent defaults to BACKDROP.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Типы под-экрана
 *
 */
@Suppress("unused")
@Keep
enum class SubscreenType {
  BACKDROP,
  MESSAGE
}
