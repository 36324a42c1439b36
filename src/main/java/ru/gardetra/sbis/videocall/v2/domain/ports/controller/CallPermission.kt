/*
 * Permissions and capabilities a call may need, covering microphone, camera, phone, overlay,
 * lock-screen, foreground-service and background-activity access.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.controller

enum class CallPermission {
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
    ACCESS_WIFI_STATE,
}
