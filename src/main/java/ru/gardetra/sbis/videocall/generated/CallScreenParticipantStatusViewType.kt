/*
 * Three status view kinds; a participant list item stores one or null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Тип CallScreenParticipantStatusViewType.
 */
@Keep
public enum class CallScreenParticipantStatusViewType {

    MICROPHONE_OFF,

    MICROPHONE_VOLUME,

    CONNECTING_INDICATOR,

}
