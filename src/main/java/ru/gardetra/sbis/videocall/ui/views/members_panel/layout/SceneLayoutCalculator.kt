/*
 * Splits a scene rectangle into cells, each paired with a member display style, either as a single
 * landscape row or as a collage grid. compose rejects empty input and dispatches on the mode. Each
 * branch clamps the member count, so at most three or four cells come back and any further members
 * get no cell. Pixels lost to integer truncation go to the last row or column, so the cells reach
 * the area's far edges.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.layout

import android.graphics.Rect

import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Biggest
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Middle
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MiniMemberStyle
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.StandardMemberStyle

object SceneLayoutCalculator {

    private const val MAX_COLLAGE_SCENE = 4
    private const val MAX_PHONE_LANDSCAPE_SCENE = 3

    fun compose(memberCount: Int, area: Rect, divider: Int, mode: SceneLayoutMode): List<SceneCellBounds> {
        if (memberCount <= 0 || area.width() <= 0 || area.height() <= 0) return emptyList()
        return when (mode) {
            SceneLayoutMode.PHONE_LANDSCAPE_ROW -> phoneLandscapeRow(memberCount, area, divider)
            SceneLayoutMode.COLLAGE -> collage(memberCount, area, divider)
        }
    }

    private fun phoneLandscapeRow(count: Int, area: Rect, divider: Int): List<SceneCellBounds> {
        val safeCount = count.coerceIn(1, MAX_PHONE_LANDSCAPE_SCENE)
        // The width left after safeCount - 1 dividers is split with truncation: width 1000,
        // divider 10 and three members give (1000 - 20) / 3 = 326.
        val cellWidth = (area.width() - divider * (safeCount - 1)) / safeCount
        return (0 until safeCount).map { index ->
            val left = area.left + index * (cellWidth + divider)
            // The last cell runs to area.right to take the truncated pixels; in that example it
            // spans 672..1000.
            val right = if (index == safeCount - 1) area.right else left + cellWidth
            SceneCellBounds(
                Rect(left, area.top, right, area.bottom),
                if (safeCount == 1) Biggest() else Middle()
            )
        }
    }

    private fun collage(count: Int, area: Rect, divider: Int): List<SceneCellBounds> {
        val safeCount = count.coerceIn(1, MAX_COLLAGE_SCENE)
        return when (safeCount) {
            // Rect(area) copies the rect, so the cell does not alias the caller's area.
            1 -> listOf(SceneCellBounds(Rect(area), Biggest()))
            2 -> {
                // With top 0, height 900 and divider 11, the top cell is 0..444 and the bottom
                // cell 455..900 takes the extra pixel.
                val cellHeight = (area.height() - divider) / 2
                listOf(
                    SceneCellBounds(Rect(area.left, area.top, area.right, area.top + cellHeight), StandardMemberStyle()),
                    SceneCellBounds(Rect(area.left, area.top + cellHeight + divider, area.right, area.bottom), StandardMemberStyle())
                )
            }
            // Two Mini cells share the top row, and the Standard cell below spans the full width.
            3 -> {
                val cellHeight = (area.height() - divider) / 2
                val cellWidth = (area.width() - divider) / 2
                listOf(
                    SceneCellBounds(Rect(area.left, area.top, area.left + cellWidth, area.top + cellHeight), MiniMemberStyle()),
                    SceneCellBounds(Rect(area.left + cellWidth + divider, area.top, area.right, area.top + cellHeight), MiniMemberStyle()),
                    SceneCellBounds(Rect(area.left, area.top + cellHeight + divider, area.right, area.bottom), StandardMemberStyle())
                )
            }
            else -> {
                // Counts of four and above get a 2x2 grid of Mini cells.
                val cellHeight = (area.height() - divider) / 2
                val cellWidth = (area.width() - divider) / 2
                listOf(
                    SceneCellBounds(Rect(area.left, area.top, area.left + cellWidth, area.top + cellHeight), MiniMemberStyle()),
                    SceneCellBounds(Rect(area.left + cellWidth + divider, area.top, area.right, area.top + cellHeight), MiniMemberStyle()),
                    SceneCellBounds(Rect(area.left, area.top + cellHeight + divider, area.left + cellWidth, area.bottom), MiniMemberStyle()),
                    SceneCellBounds(
                        Rect(area.left + cellWidth + divider, area.top + cellHeight + divider, area.right, area.bottom),
                        MiniMemberStyle()
                    )
                )
            }
        }
    }

}
