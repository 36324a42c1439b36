/*
 * Divides a scene rectangle into cells and assigns each one a display style. In collage mode this
 * is a 1–4 card layout; in phone-landscape mode it is a row of 1–3 cards. `compose` rejects empty
 * input and then dispatches on the mode. Sizes use integer division, and the cell in the last
 * column or row always extends to the area's edge, so the remainder pixels go to that cell. Cells
 * appear in reading order: left to right, then top to bottom.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout

import android.graphics.Rect
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Biggest
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Middle
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MiniMemberStyle
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.StandardMemberStyle

/**
 * Вычислитель раскладок основной части участников.
 */
internal object SceneLayoutCalculator {

    /**
     * The count is clamped to these caps, so a larger `memberCount` still yields at most this many
     * cells.
     */
    private const val MAX_COLLAGE_SCENE = 4
    private const val MAX_PHONE_LANDSCAPE_SCENE = 3

    /**
     * Вычисляет границы карточек участников в основной части маскета.
     *
     * @param memberCount число участников в основной части (не больше вместимости режима)
     * @param area граница выделенной области в пикселях
     * @param divider отступ между карточками
     * @param mode правила раскладки основной части
     */
    fun compose(
        memberCount: Int,
        area: Rect,
        divider: Int,
        mode: SceneLayoutMode,
    ): List<SceneCellBounds> {
        // No members, or an area with no width or height, gives an empty list.
        if (memberCount <= 0 || area.width() <= 0 || area.height() <= 0) return emptyList()
        return when (mode) {
            SceneLayoutMode.COLLAGE -> collage(memberCount, area, divider)
            SceneLayoutMode.PHONE_LANDSCAPE_ROW -> phoneLandscapeRow(memberCount, area, divider)
        }
    }

    private fun collage(count: Int, area: Rect, divider: Int): List<SceneCellBounds> {
        // The count is clamped to 1..4, so any count above 4 is laid out as the 2×2 grid.
        val safeCount = count.coerceIn(1, MAX_COLLAGE_SCENE)
        val w = area.width()
        val h = area.height()
        return when (safeCount) {
            // The single cell gets a copy of `area`, so later changes to the returned bounds do
            // not touch the caller's rectangle.
            1 -> listOf(
                SceneCellBounds(
                    bounds = Rect(area),
                    style = Biggest(),
                )
            )
            2 -> {
                // The two cells are stacked, each spanning the full width. Example: h = 1001 and
                // divider = 10 give half = 495, so the top cell is 0..495 and the bottom cell is
                // 505..1001. The bottom cell takes the odd pixel.
                val half = (h - divider) / 2
                listOf(
                    SceneCellBounds(
                        bounds = Rect(area.left, area.top, area.right, area.top + half),
                        style = StandardMemberStyle(),
                    ),
                    SceneCellBounds(
                        bounds = Rect(area.left, area.top + half + divider, area.right, area.bottom),
                        style = StandardMemberStyle(),
                    )
                )
            }
            // Two mini cells share the top row, and one standard cell spans the whole bottom row.
            // Example: w = 801 and divider = 10 give cellW = 395, so the top cells are 0..395 and
            // 405..801; the right cell is 396 wide.
            3 -> {
                val cellH = (h - divider) / 2
                val cellW = (w - divider) / 2
                listOf(
                    SceneCellBounds(
                        bounds = Rect(area.left, area.top, area.left + cellW, area.top + cellH),
                        style = MiniMemberStyle(),
                    ),
                    SceneCellBounds(
                        bounds = Rect(
                            area.left + cellW + divider,
                            area.top,
                            area.right,
                            area.top + cellH
                        ),
                        style = MiniMemberStyle(),
                    ),
                    SceneCellBounds(
                        bounds = Rect(area.left, area.top + cellH + divider, area.right, area.bottom),
                        style = StandardMemberStyle(),
                    )
                )
            }
            else -> {
                // In the 2×2 grid, the cells in the right column and the bottom row reach the
                // area's edges and absorb the division remainder.
                val cellH = (h - divider) / 2
                val cellW = (w - divider) / 2
                listOf(
                    SceneCellBounds(
                        bounds = Rect(area.left, area.top, area.left + cellW, area.top + cellH),
                        style = MiniMemberStyle(),
                    ),
                    SceneCellBounds(
                        bounds = Rect(
                            area.left + cellW + divider,
                            area.top,
                            area.right,
                            area.top + cellH
                        ),
                        style = MiniMemberStyle(),
                    ),
                    SceneCellBounds(
                        bounds = Rect(
                            area.left,
                            area.top + cellH + divider,
                            area.left + cellW,
                            area.bottom
                        ),
                        style = MiniMemberStyle(),
                    ),
                    SceneCellBounds(
                        bounds = Rect(
                            area.left + cellW + divider,
                            area.top + cellH + divider,
                            area.right,
                            area.bottom
                        ),
                        style = MiniMemberStyle(),
                    )
                )
            }
        }
    }

    /**
     * All cells are equal width, with (count − 1) dividers between them. Example: width 1000,
     * divider 10 and 3 cells give cellW = (1000 − 20) / 3 = 326, with lefts at 0, 336 and 672.
     */
    private fun phoneLandscapeRow(count: Int, area: Rect, divider: Int): List<SceneCellBounds> {
        val safeCount = count.coerceIn(1, MAX_PHONE_LANDSCAPE_SCENE)
        val cellW = (area.width() - divider * (safeCount - 1)) / safeCount
        return List(safeCount) { i ->
            val left = area.left + i * (cellW + divider)
            // The last cell runs to `area.right`. In the example above it becomes 328 wide instead
            // of 326.
            val right = if (i == safeCount - 1) area.right else left + cellW
            // A lone cell is styled `Biggest`; two or three cells are all `Middle`.
            SceneCellBounds(
                bounds = Rect(left, area.top, right, area.bottom),
                style = if (safeCount == 1) Biggest() else Middle(),
            )
        }
    }
}
