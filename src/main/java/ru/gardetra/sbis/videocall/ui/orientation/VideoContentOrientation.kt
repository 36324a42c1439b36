package ru.gardetra.sbis.videocall.ui.orientation

/**
 * Rendering decision for the video content of the current call.
 *
 * [hardRotationDegrees] is the rotation applied to the video content.
 *
 * [captureLandscape] tells whether the video is captured in landscape orientation.
 */
data class VideoContentOrientation(
    val hardRotationDegrees: Int = 0,
    val captureLandscape: Boolean = false,
)
