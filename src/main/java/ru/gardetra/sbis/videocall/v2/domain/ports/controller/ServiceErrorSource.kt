/*
 * Lists the four sources a system error can be traced to.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.controller

/** Источник системной ошибки. */
enum class ServiceErrorSource {
    MIC,
    CAMERA,
    NATIVE_SERVICE,
    WEBRTC
}
