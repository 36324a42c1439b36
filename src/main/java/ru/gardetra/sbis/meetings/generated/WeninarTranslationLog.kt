/*
 * Holds one webinar translation log entry; only logType, name and message have defaults.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WeninarTranslationLog(var webinarId: UUID, var logType: WeninarTranslationLogType = WeninarTranslationLogType.LOG, var name: String = "", var message: String = "", var webinarToken: UUID)
