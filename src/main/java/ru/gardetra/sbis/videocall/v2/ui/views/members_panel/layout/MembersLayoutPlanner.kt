/*
 * Splits a width × height area into a scene region and, when there is room, a supplement strip: a
 * bottom row in portrait and a right-hand column in both landscape arrangements.
 * `SupplementSlotsCalculator` runs first, on the side the strip runs along. Its card size decides
 * how much the scene region shrinks. The scene is then filled by `SceneLayoutCalculator` with at
 * most 4 members (3 on a phone in landscape). The supplement slots take candidates in order, and
 * the last slot may become a counter panel. The result lists scene cells first, then supplement
 * cells.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout

import android.graphics.Rect
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MembersCounterVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Smallest

/**
 * План размещения участников: основная часть слева/сверху и доборное справа/снизу.
 *
 * Оси: portrait — добор в нижней полосе; landscape (планшет и телефон) — добор в правой колонке.
 * Число карточек в основной части: portrait и landscape-планшет — до 4 (collage), landscape-телефон — до 3.
 */
internal object MembersLayoutPlanner {

    /**
     * These caps must not exceed the ones in `SceneLayoutCalculator`, because scene cells are
     * matched to `actualScene` by index. Scene members beyond the cap are dropped from the result;
     * they are not moved into the supplement strip.
     */
    private const val MAX_COLLAGE_SCENE = 4
    private const val MAX_PHONE_LANDSCAPE_SCENE = 3

    fun plan(
        width: Int,
        height: Int,
        divider: Int,
        minSupplementSize: Int,
        arrangement: MembersArrangement,
        sceneMembers: List<Panel>,
        supplementCandidates: List<Panel>,
    ): List<PlannedMemberCell> {
        // A zero or negative size yields no cells at all, not even supplement cells.
        if (width <= 0 || height <= 0) return emptyList()

        // Both landscape arrangements stack supplement cards along the height in a right-hand
        // column. Portrait lines them up along the width in a bottom row.
        val vertical = arrangement != MembersArrangement.PORTRAIT
        val minorAxis = if (vertical) height else width
        // Example: in landscape with height 600, minSupplementSize 100 and divider 10, the
        // calculator fits 5 slots and gives a card size of 112.
        val supplementPlan = SupplementSlotsCalculator.plan(
            availableSize = minorAxis,
            minCardSize = minSupplementSize,
            divider = divider,
            candidatesCount = supplementCandidates.size
        )
        val sceneArea: Rect
        val supplementArea: Rect?
        if (!supplementPlan.hasSupplement) {
            sceneArea = Rect(0, 0, width, height)
            supplementArea = null
        } else if (vertical) {
            // Example: width 1000, card size 112 and divider 10 give a scene of 0..878 and a strip
            // of 888..1000. The clamp keeps the scene rectangle non-negative when the card is
            // wider than the area. A zero-width scene then gets no cells from `compose`.
            sceneArea = Rect(0, 0, (width - supplementPlan.cardSize - divider).coerceAtLeast(0), height)
            supplementArea = Rect(sceneArea.right + divider, 0, width, height)
        } else {
            sceneArea = Rect(0, 0, width, (height - supplementPlan.cardSize - divider).coerceAtLeast(0))
            supplementArea = Rect(0, sceneArea.bottom + divider, width, height)
        }

        val sceneCapacity: Int
        val mode: SceneLayoutMode
        // A phone in landscape uses a single row of up to 3 cards; every other arrangement uses
        // the collage of up to 4.
        if (arrangement == MembersArrangement.PHONE_LANDSCAPE) {
            sceneCapacity = MAX_PHONE_LANDSCAPE_SCENE
            mode = SceneLayoutMode.PHONE_LANDSCAPE_ROW
        } else {
            sceneCapacity = MAX_COLLAGE_SCENE
            mode = SceneLayoutMode.COLLAGE
        }
        val actualScene = sceneMembers.take(sceneCapacity)
        // `compose` returns exactly `actualScene.size` cells, or none for an empty area, so
        // `index` always stays within `actualScene`.
        val sceneCells = SceneLayoutCalculator.compose(actualScene.size, sceneArea, divider, mode)
            .mapIndexed { index, bounds ->
                PlannedMemberCell(
                    panel = actualScene[index],
                    bounds = bounds.bounds,
                    style = bounds.style,
                    zone = MembersZone.SCENE,
                    compact = bounds.compact,
                    videoAllowed = bounds.videoAllowed,
                )
            }

        val supplementCells = if (supplementArea != null && supplementPlan.hasSupplement) {
            composeSupplement(
                area = supplementArea,
                plan = supplementPlan,
                candidates = supplementCandidates,
                vertical = vertical,
            )
        } else {
            emptyList()
        }

        return sceneCells + supplementCells
    }

    /**
     * Размещает доборных в ряду (portrait) или столбце (landscape).
     * При нехватке места последний слот занимает счётчик оставшихся участников.
     */
    private fun composeSupplement(
        area: Rect,
        plan: SupplementSlotsPlan,
        candidates: List<Panel>,
        vertical: Boolean,
    ): List<PlannedMemberCell> {
        // The members to show come first, in candidate order. The counter panel is appended last
        // and carries `plan.counter`, the number of candidates left without a slot.
        val supplementPanels = buildList {
            addAll(candidates.take(plan.visibleMemberCount))
            if (plan.counter > 0) {
                add(MembersCounterVM(plan.counter, panelId = "landscape_counter_panel_id"))
            }
        }
        // Each card is a square of `cardSize`. It is placed at the plan's offset for its index
        // along the strip, starting from the strip's top or left edge.
        return supplementPanels.mapIndexed { index, panel ->
            val offset = plan.slotOffset(index)
            val cardBounds = if (vertical) {
                Rect(
                    area.left,
                    area.top + offset,
                    area.left + plan.cardSize,
                    area.top + offset + plan.cardSize
                )
            } else {
                Rect(
                    area.left + offset,
                    area.top,
                    area.left + offset + plan.cardSize,
                    area.top + plan.cardSize
                )
            }
            // Supplement cards always use `Smallest`, are compact and never draw video, whatever
            // the panel is.
            PlannedMemberCell(
                panel = panel,
                bounds = cardBounds,
                style = Smallest(),
                zone = MembersZone.SUPPLEMENT,
                compact = true,
                videoAllowed = false,
            )
        }
    }
}
