package ru.gardetra.sbis.design.message_panel.video_recorder.view.controller

/**
 * Takes two positional arguments: the first goes before the dot, the second after it.
 */
private const val VIDEO_MESSAGE_NAME_TEMPLATE = "VideoMessage-%1\$s.%2\$s"
private const val BACKGROUND_SHOWING_ANIMATION_DURATION_MS = 180L
private const val FADE_OUT_ANIMATION_DURATION_MS = 100L
private const val CAMERA_SHOWING_ANIMATION_DURATION_MS = 180L
private const val SWITCH_ROTATE_DEGREES = 180f
private const val SWITCH_ROTATE_ANIMATION_DURATION_MS = 500L
