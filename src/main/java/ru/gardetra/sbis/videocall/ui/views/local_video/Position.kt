/*
 * Lists four corner positions, each combining top or bottom with left or right.
 */
package ru.gardetra.sbis.videocall.ui.views.local_video

enum class Position {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
