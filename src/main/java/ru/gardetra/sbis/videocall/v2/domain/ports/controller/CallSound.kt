/*
 * Names the two call sounds: an incoming ringtone and an outgoing dial tone.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.controller

enum class CallSound {
    INCOMING_RINGTONE,
    OUTGOING_DIALTONE,
}
