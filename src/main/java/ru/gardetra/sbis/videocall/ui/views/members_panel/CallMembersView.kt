/*
 * Lays out call participant tiles as direct children, with no recycler in between. Content arrives
 * through setViewModel. Grid content whose ordered scene and supplement ids match the last plan
 * only rebinds tile models; any other content marks the plan dirty and requests layout. onMeasure
 * replans only when the size or content changed, using the layout planner for Grid or one
 * full-window cell for Pip. It then merges tiles through the pool, syncs children and applies
 * chrome, and onLayout places each tile at its planned bounds. Tiles are looked up in the pool by
 * panel id, so plannedCells and the pool cache must describe the same panels.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.PipCollageVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.StandardMemberStyle
import ru.gardetra.sbis.videocall.ui.views.members_panel.layout.MembersArrangement
import ru.gardetra.sbis.videocall.ui.views.members_panel.layout.MembersLayoutPlanner
import ru.gardetra.sbis.videocall.ui.views.members_panel.layout.MembersZone
import ru.gardetra.sbis.videocall.ui.views.members_panel.layout.PlannedMemberCell
import ru.gardetra.sbis.videocall.ui.views.members_panel.tiles.TileView

/** Рендерер участников: плоский ViewGroup, без RecyclerView. */
internal class CallMembersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Single source of tiles for measure, layout and item updates, keyed by panel id.
     */
    private val viewPool: CallMembersViewPool = CallMembersViewPool(context)

    private val divider: Int = resources.getDimensionPixelSize(R.dimen.video_call_panel_divider_size)
    private val minSupplementSize: Int =
        resources.getDimensionPixelSize(R.dimen.videocall_landscape_supplement_min_size)
    /**
     * Null until the first setViewModel; planning with null produces no cells, so any existing
     * children are removed.
     */
    private var content: MembersPanelContent? = null
    /**
     * Result of the last plan, in planner order; measure, layout, cellFor and the model refresh
     * all read it.
     */
    private var plannedCells: List<PlannedMemberCell> = emptyList()

    /**
     * The -1 values make the first positive measure always plan; together with contentDirty they
     * gate replanning in planIfNeeded.
     */
    private var lastWidth: Int = -1
    private var lastHeight: Int = -1
    private var contentDirty: Boolean = false

    /**
     * Captured only when a grid plan actually runs, so structureChanged compares new content
     * against what is currently laid out.
     */
    private var lastSceneIds: List<String> = emptyList()
    private var lastSupplementIds: List<String> = emptyList()

    /** Устанавливает контент. Повтор той же Grid: только данные плиток без переплана. */
    fun setViewModel(content: MembersPanelContent) {
        when (content) {
            is MembersPanelContent.Grid -> bindGrid(content)
            is MembersPanelContent.Pip -> bindPip(content)
        }
    }

    /**
     * Обновляет данные одной плитки по id. Раскладка не пересчитывается.
     * Нет плитки или контент не Grid - no-op.
     */
    fun updateItem(item: MemberVM) {
        // Pip content is never updated per member here.
        if (content !is MembersPanelContent.Grid) {
            return
        }
        val tile = viewPool.get(item.panelId) ?: return
        tile.model = item
        // If the id has no planned cell, applyCellState keeps the member's compact and video flags
        // and falls back to the tile's own style.
        applyCellState(tile, cellFor(item.panelId), minimized = false)
    }

    /**
     * Uses the spec sizes whatever the mode, so the view always takes the full offered size.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Planning runs first because it can add or remove children that must then be measured.
        planIfNeeded(width, height)
        plannedCells.forEach { cell ->
            val tile = viewPool.get(cell.panel.panelId) ?: return@forEach
            tile.measure(
                MeasureSpec.makeMeasureSpec(cell.bounds.width(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cell.bounds.height(), MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Cell bounds start at (0,0) of this view, so l and t are not needed.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        plannedCells.forEach { cell ->
            val tile = viewPool.get(cell.panel.panelId) ?: return@forEach
            tile.layout(cell.bounds.left, cell.bounds.top, cell.bounds.right, cell.bounds.bottom)
        }
    }

    /** Видимость самой панели: при показе переподключаем медиа плиток, при скрытии освобождаем. */
    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This callback also fires for visibility changes of ancestors; only the panel's own
        // change toggles media.
        if (changedView !== this) {
            return
        }
        if (visibility == View.VISIBLE) {
            reconnectAllMedia()
        } else {
            releaseAllMedia()
        }
    }

    private fun bindGrid(grid: MembersPanelContent.Grid) {
        // Must be read before content is overwritten.
        val wasPip = content is MembersPanelContent.Pip
        content = grid
        // Switching from Pip always replans, since tile classes differ. Example: last ids [a,b],
        // new [a,b] only refreshes models; new [b,a] replans, because order counts.
        if (wasPip || structureChanged(grid)) {
            contentDirty = true
            requestLayout()
        } else {
            // Bounds stay valid, so no layout is requested.
            refreshModelsWithoutReplan(grid)
        }
    }

    private fun bindPip(pip: MembersPanelContent.Pip) {
        content = pip
        // Pip always replans, even when the same content is set again.
        contentDirty = true
        requestLayout()
    }

    private fun cellFor(panelId: String): PlannedMemberCell? = plannedCells.firstOrNull { it.panel.panelId == panelId }

    private fun gridPlan(grid: MembersPanelContent.Grid, width: Int, height: Int): List<PlannedMemberCell> {
        rememberStructure(grid)
        return MembersLayoutPlanner.plan(
            width = width,
            height = height,
            divider = divider,
            minSupplementSize = minSupplementSize,
            arrangement = resolveArrangement(width, height),
            sceneMembers = grid.sceneMembers,
            supplementCandidates = grid.supplementMembers
        )
    }

    /**
     * Zero or negative sizes keep the previous plan and leave lastWidth unchanged, so the next
     * real size still plans.
     */
    private fun planIfNeeded(width: Int, height: Int) {
        if (width <= 0 || height <= 0) {
            return
        }
        if (width == lastWidth && height == lastHeight && !contentDirty) {
            return
        }
        lastWidth = width
        lastHeight = height
        // Cleared before planning so that a bind arriving during planning can mark the plan dirty
        // again.
        contentDirty = false

        plannedCells = when (val current = content) {
            is MembersPanelContent.Grid -> gridPlan(current, width, height)
            is MembersPanelContent.Pip -> planPip(current, width, height)
            null -> emptyList()
        }
        // The pool returns tiles in plannedCells order and drops cache entries for panels no
        // longer planned; syncChildren then detaches their views.
        syncChildren(
            viewPool.merge(
                panels = plannedCells.map { it.panel },
                zones = plannedCells.associate { it.panel.panelId to it.zone }
            )
        )
        // Pip tiles are shown minimized; grid tiles are not.
        applyCellChrome(minimized = content is MembersPanelContent.Pip)
    }

    private fun planPip(content: MembersPanelContent.Pip, width: Int, height: Int): List<PlannedMemberCell> {
        // В PiP одна плитка на всё окно: видео участника или коллаж фотографий.
        val panel: Panel = when (content) {
            is MembersPanelContent.Pip.Video -> content.member
            is MembersPanelContent.Pip.Collage -> PipCollageVM(content.photos)
        }
        // SCENE zone makes the pool choose scene tile classes for the single window-sized cell.
        return listOf(
            PlannedMemberCell(
                panel = panel,
                bounds = Rect(0, 0, width, height),
                style = StandardMemberStyle(),
                zone = MembersZone.SCENE,
                compact = false,
                videoAllowed = true
            )
        )
    }

    private fun reconnectAllMedia() {
        for (child in children) {
            (child as? TileView)?.reconnectMedia()
        }
    }

    private fun refreshModelsWithoutReplan(grid: MembersPanelContent.Grid) {
        // If an id occurs in both lists, the supplement entry wins because it is put last.
        val byId = buildMap<String, Panel> {
            grid.sceneMembers.forEach { put(it.panelId, it) }
            grid.supplementMembers.forEach { put(it.panelId, it) }
        }
        plannedCells.forEach { cell ->
            val item = byId[cell.panel.panelId] ?: return@forEach
            val tile = viewPool.get(cell.panel.panelId) ?: return@forEach
            tile.model = item
            // Always false, since only grid content reaches here.
            applyCellState(tile, cell, minimized = false)
        }
    }

    /** Освобождает медиа всех плиток. */
    private fun releaseAllMedia() {
        for (child in children) {
            (child as? TileView)?.releaseMedia()
        }
    }

    private fun rememberStructure(grid: MembersPanelContent.Grid) {
        lastSceneIds = grid.sceneMembers.map { it.panelId }
        lastSupplementIds = grid.supplementMembers.map { it.panelId }
    }

    /**
     * Example: 1080x1920 gives PORTRAIT, and so does a square size; 1920x1080 gives
     * TABLET_LANDSCAPE on a tablet and PHONE_LANDSCAPE otherwise.
     */
    private fun resolveArrangement(width: Int, height: Int): MembersArrangement {
        val isTablet = DeviceConfigurationUtils.isTablet(context)
        return when {
            width <= height -> MembersArrangement.PORTRAIT
            isTablet -> MembersArrangement.TABLET_LANDSCAPE
            else -> MembersArrangement.PHONE_LANDSCAPE
        }
    }

    /**
     * The comparison is order-sensitive and checks position by position.
     */
    private fun samePanelIds(panels: List<Panel>, ids: List<String>): Boolean {
        if (panels.size != ids.size) {
            return false
        }
        for (index in panels.indices) {
            if (panels[index].panelId != ids[index]) {
                return false
            }
        }
        return true
    }

    private fun structureChanged(grid: MembersPanelContent.Grid): Boolean =
        !samePanelIds(grid.sceneMembers, lastSceneIds) ||
                !samePanelIds(grid.supplementMembers, lastSupplementIds)

    /** Убирает лишние дочерние вьюхи и добавляет недостающие без пересоздания уже живых. */
    private fun syncChildren(views: List<TileView>) {
        val keep = if (views.isEmpty()) emptySet() else views.toHashSet()
        // Walks backwards so removals do not shift indexes still to be visited.
        for (index in childCount - 1 downTo 0) {
            if (getChildAt(index) !in keep) {
                removeViewAt(index)
            }
        }
        for (view in views) {
            // Only detached views are added, at the end, so surviving children keep their current
            // positions.
            if (view.parent == null) {
                addView(view)
            }
        }
    }

    /**
     * Общая логика применения оформления ко всем плиткам. Использует только уже запулённые вьюхи,
     * ничего не создаёт. Вызывается после merge.
     */
    private fun applyCellChrome(minimized: Boolean) {
        plannedCells.forEach { cell ->
            val tile = viewPool.get(cell.panel.panelId) ?: return@forEach
            // Set before applyCellState so both the presentation and the no-cell fallback see the
            // cell's style.
            tile.modelStyle = cell.style
            applyCellState(tile, cell, minimized)
        }
    }

    /**
     * Применяет состояние ячейки к уже готовой плитке: для [MemberVM] - режим только имени,
     * разрешение видео и оформление по стилю ячейки (или стилю плитки, если ячейки нет);
     * затем режим минимизации и обновление плитки.
     */
    private fun applyCellState(tile: TileView, cell: PlannedMemberCell?, minimized: Boolean) {
        (tile.model as? MemberVM)?.let { member ->
            cell?.let {
                // Flags are only overwritten when a cell exists.
                member.showOnlyName = it.compact
                member.isVideoAllowedInSlot = it.videoAllowed
            }
            member.applyPresentation(
                style = cell?.style ?: tile.modelStyle,
                holdTitle = tile.context.getString(R.string.video_call_on_hold_text)
            )
        }
        // Called after the model is mutated so that update renders the new state.
        tile.setMinimized(minimized)
        tile.update()
    }
}
