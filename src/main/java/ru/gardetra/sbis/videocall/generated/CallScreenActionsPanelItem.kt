/*
 * Enumerates the items a call screen's action panel can show; several come as paired on and off
 * states, such as MIC_IS_ON and MIC_IS_OFF, and @Keep keeps the names through code shrinking.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Элементы панели действий на экране звонка.
 */
@Keep
enum class CallScreenActionsPanelItem {
    ADD_PARTICIPANTS,
    MIC_IS_ON,
    MIC_IS_OFF,
    CAMERA_IS_ON,
    CAMERA_IS_OFF,
    SPEAKER_INTERNAL,
    SPEAKER_EXTERNAL,
    CAR_AUDIO,
    BLUETOOTH,
    HEADPHONES,
    HANG_UP,
    MESSAGE,
    BACKDROP,
    KEYBOARD,
    HOLD,
    UNHOLD,
    HIDE_VIDEO_PARTICIPANTS,
    SHOW_VIDEO_PARTICIPANTS,
    MORE,
    SIP_TRANSFER,
    ACCEPT_VIDEO,
    ACCEPT,
    REJECT_MESSAGE,
    REJECT,
    MERGE_CALL,
    DOCUMENT_CREATION
}
