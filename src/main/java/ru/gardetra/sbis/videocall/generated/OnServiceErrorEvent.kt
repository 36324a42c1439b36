/*
 * Carries one service error: which source failed (MIC unless set) and its message text, empty by
 * default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class OnServiceErrorEvent (
        var errorSourceType: ru.gardetra.sbis.videocall.generated.ErrorSourceType = ru.gardetra.sbis.videocall.generated.ErrorSourceType.MIC,
        var message: String = ""
)
