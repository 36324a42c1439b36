/*
 * Bounds and style for one scene cell. By default the cell is full-size and allowed to show video.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.layout

import android.graphics.Rect
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle

data class SceneCellBounds(
    val bounds: Rect,
    val style: MemberStyle,
    val compact: Boolean = false,
    val videoAllowed: Boolean = true,
)
