/*
 * Two content modes for participant video: aspect fill or aspect fit.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Тип CallScreenParticipantVideoContentMode.
 */
@Keep
public enum class CallScreenParticipantVideoContentMode {

    ASPECT_FILL,

    ASPECT_FIT,

}
