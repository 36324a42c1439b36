/*
 * Holds the Timber tag shared by all picture-in-picture log calls.
 */
package ru.gardetra.sbis.videocall.ui.pip

internal const val VIDEO_CALL_PIP = "VIDEO_CALL_PIP"
