/*
 * Lists twelve permission kinds as enum constants; @Keep stops code shrinking from removing the
 * class.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class PermissionType {
    MIC,
    CAMERA,
    BLUETOOTH,
    OVERLAY,
    SHOW_WHEN_LOCKED,
    SYSTEM_ALERT_WINDOW,
    BACKGROUND_START_ACTIVITY,
    SERVICE_FOREGROUND,
    CALL_PHONE,
    READ_PHONE_STATE,
    READ_BASIC_PHONE_STATE,
    ACCESS_WIFI_STATE;
}
