/*
 * Splits a members area into a scene region and an optional strip of square supplement cards, then
 * positions each member inside it. plan asks SupplementSlotsCalculator how many cards fit along
 * the strip's axis. It then cuts the strip off the bottom edge in portrait or the right edge in
 * landscape, leaving a divider gap. SceneLayoutCalculator lays out the first three or four scene
 * members, and the supplement cells follow. The result lists scene cells first, then supplement
 * cells, with all coordinates measured from 0,0 of the given area.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.layout

import android.graphics.Rect
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MembersCounterVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Smallest

internal object MembersLayoutPlanner {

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
        // A zero or negative size returns no cells, and no calculator is called.
        if (width <= 0 || height <= 0) return emptyList()
        val isLandscape = arrangement != MembersArrangement.PORTRAIT

        // The strip runs along the height in landscape and along the width in portrait, so this
        // length decides how many cards fit.
        val contentSize = if (isLandscape) height else width
        val slots = SupplementSlotsCalculator.plan(
            contentSize,
            minSupplementSize,
            divider,
            supplementCandidates.size,
        )
        val sceneArea: Rect
        val supplementArea: Rect?
        when {
            !slots.hasSupplement -> {
                sceneArea = Rect(0, 0, width, height)
                supplementArea = null
            }

            isLandscape -> {
                // Example: width 1000, card 120 and divider 8 give a scene of 0..872 and a strip
                // of 880..1000. coerceAtLeast stops sceneWidth going negative when the card and
                // divider exceed the width.
                val sceneWidth = (width - slots.cardSize - divider).coerceAtLeast(0)
                sceneArea = Rect(0, 0, sceneWidth, height)
                supplementArea = Rect(sceneArea.right + divider, 0, width, height)
            }

            else -> {
                val sceneHeight = (height - slots.cardSize - divider).coerceAtLeast(0)
                sceneArea = Rect(0, 0, width, sceneHeight)
                supplementArea = Rect(0, sceneArea.bottom + divider, width, height)
            }
        }
        val (sceneMode, maxScene) = when (arrangement) {
            MembersArrangement.PHONE_LANDSCAPE -> SceneLayoutMode.PHONE_LANDSCAPE_ROW to
                MAX_PHONE_LANDSCAPE_SCENE
            else -> SceneLayoutMode.COLLAGE to MAX_COLLAGE_SCENE
        }
        // Scene members past the mode's limit (three for the phone landscape row, four for the
        // collage) get no cell at all.
        val visibleScene = sceneMembers.take(maxScene)
        // Each returned cell is paired with the visible member at the same index.
        val scene = SceneLayoutCalculator.compose(
            visibleScene.size,
            sceneArea,
            divider,
            sceneMode,
        ).mapIndexed { index, cell ->
            PlannedMemberCell(
                panel = visibleScene[index],
                bounds = cell.bounds,
                style = cell.style,
                zone = MembersZone.SCENE,
                compact = cell.compact,
                videoAllowed = cell.videoAllowed,
            )
        }
        // Empty when no strip was cut off.
        val supplement = if (supplementArea == null || !slots.hasSupplement) {
            emptyList()
        } else {
            composeSupplement(supplementArea, slots, supplementCandidates, isLandscape)
        }
        return scene + supplement
    }

    private fun composeSupplement(
        area: Rect,
        slots: SupplementSlotsPlan,
        members: List<Panel>,
        isLandscape: Boolean,
    ): List<PlannedMemberCell> {
        // The slot plan decides how many candidates fit. When members are left over, their counter
        // cell takes the next slot after the visible members.
        val visibleMembers = buildList {
            addAll(members.take(slots.visibleMemberCount))
            // Members that don't fit are shown as a single counter cell.
            if (slots.counter > 0) {
                add(MembersCounterVM(slots.counter, panelId = "landscape_counter_panel_id"))
            }
        }
        return visibleMembers.mapIndexed { index, member ->
            val offset = slots.slotOffset(index)
            val size = slots.cardSize
            // In landscape, cards stack downward from the strip's top; in portrait, they run
            // rightward from its left edge.
            val bounds = if (isLandscape) {
                Rect(area.left, area.top + offset, area.left + size, area.top + offset + size)
            } else {
                Rect(area.left + offset, area.top, area.left + offset + size, area.top + size)
            }
            // Supplement cells in this code always use the Smallest style, are always compact and
            // never allow video.
            PlannedMemberCell(
                panel = member,
                bounds = bounds,
                style = Smallest(),
                zone = MembersZone.SUPPLEMENT,
                compact = true,
                videoAllowed = false,
            )
        }
    }
}
