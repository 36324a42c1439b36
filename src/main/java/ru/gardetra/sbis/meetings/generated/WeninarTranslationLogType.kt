/*
 * Log entry levels; WeninarTranslationLog defaults its logType to LOG.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class WeninarTranslationLogType {
  LOG,
  WARNING,
  ERROR
}
