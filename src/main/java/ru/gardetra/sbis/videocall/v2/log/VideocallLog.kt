/*
 * Holds fixed Timber tag strings for the video call module. Each subsystem tag is TAG plus a dot
 * and a suffix, such as "Videocall.Session", so all call logs share one filterable prefix.
 */
package ru.gardetra.sbis.videocall.v2.log

/** Фиксированные теги для [timber.log.Timber]. */
object VideocallLog {
    const val TAG = "Videocall"
    const val SESSION = "$TAG.Session"
    const val CONTROLLER = "$TAG.Controller"
    const val PEER = "$TAG.Peer"
    const val MEDIA = "$TAG.Media"
    const val UI = "$TAG.Ui"
    const val HOST = "$TAG.Host"
    const val BACKGROUND = "$TAG.Background"
    const val TELECOM = "$TAG.Telecom"
    const val AUDIO = "$TAG.Audio"
    const val PROXIMITY = "$TAG.Proximity"
    const val SOUND = "$TAG.Sound"
    const val PIP = "$TAG.Pip"
    const val OVERLAY = "$TAG.Overlay"

    const val MIC = "$TAG.Mic"
    const val CAMERA = "$TAG.Camera"
}
