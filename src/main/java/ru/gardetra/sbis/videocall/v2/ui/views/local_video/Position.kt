/*
 * Lists the four screen corners, one enum constant per corner.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.local_video

/** Угол экрана. */
internal enum class Position {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
