package ru.gardetra.sbis.videocall.v2.ui.views.members_panel

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.PipCollageVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.StandardMemberStyle
import ru.gardetra.sbis.videocall.ui.views.members_panel.MembersPanelContent
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout.MembersArrangement
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout.MembersLayoutPlanner
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout.MembersZone
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout.PlannedMemberCell
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles.TileView

/**
 * Вид сетки участников видеозвонка: раскладывает плитки по плану [MembersLayoutPlanner],
 * а сами плитки берёт из [CallMembersViewPool]. Сам выполняет [onMeasure]/[onLayout].
 */
internal class CallMembersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    // Размер разделителя между панелями.
    private val divider = resources.getDimensionPixelSize(R.dimen.video_call_panel_divider_size)

    // Минимальный размер дополнительной зоны в ландшафте.
    private val minSupplementSize =
        resources.getDimensionPixelSize(R.dimen.videocall_landscape_supplement_min_size)

    /**
     * Tiles are keyed by panelId, and the pool holds only panels from the latest plan.
     */
    private val viewPool = CallMembersViewPool(context)

    // Текущее содержимое панели.
    private var content: MembersPanelContent? = null
    /**
     * Forces a replan on the next measure even when the size is unchanged.
     */
    private var contentDirty = false

    /**
     * -1 ensures the first measure with a positive size always plans.
     */
    private var lastWidth = -1
    private var lastHeight = -1
    /**
     * onLayout and updateItem read these cells, so they must match what the pool holds.
     */
    private var plannedCells: List<PlannedMemberCell> = emptyList()

    // Последний набор id сцены/строчных: по нему отличаем обычное обновление данных
    // от смены структуры — см. [bindGrid].
    private var lastSceneIds: List<String> = emptyList()
    private var lastSupplementIds: List<String> = emptyList()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Planning runs inside measure so the cells use the size actually given.
        planIfNeeded(widthSize, heightSize)

        // Каждая плитка получает ровно размер своей ячейки из плана.
        plannedCells.forEach { cell ->
            viewPool[cell.panel.panelId]?.measure(
                MeasureSpec.makeMeasureSpec(cell.bounds.width(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cell.bounds.height(), MeasureSpec.EXACTLY)
            )
        }
        // Takes the spec sizes as they are, whatever the spec mode, so the view fills what the
        // parent offers.
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Cell bounds come from a plan sized to this view, so they are used directly as child
        // coordinates.
        plannedCells.forEach { cell ->
            viewPool[cell.panel.panelId]?.layout(
                cell.bounds.left,
                cell.bounds.top,
                cell.bounds.right,
                cell.bounds.bottom
            )
        }
    }

    /**
     * Реагирует только на смену видимости самого [CallMembersView]: при показе переподключает
     * медиа плиток, при скрытии — освобождает его.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The callback also fires when an ancestor's visibility changes; those calls are ignored
        // here.
        if (changedView !== this) return
        if (visibility == View.VISIBLE) {
            reconnectAllMedia()
        } else {
            releaseAllMedia()
        }
    }

    /** Привязать корневую вьюмодель сетки/ПиП; отдельные изменения приходят через [updateItem]. */
    fun setViewModel(content: MembersPanelContent) {
        when (content) {
            is MembersPanelContent.Grid -> bindGrid(content)
            is MembersPanelContent.Pip -> bindPip(content)
        }
    }

    /**
     * Точечно обновить одного участника в его уже созданной плитке, без перепланирования сетки.
     */
    fun updateItem(item: MemberVM) {
        // In PiP mode, point updates are dropped; only setViewModel changes the PiP tile.
        if (content !is MembersPanelContent.Grid) return
        viewPool[item.panelId]?.let { tile ->
            tile.model = item
            // If no planned cell matches, the slot flags keep their old values and the style falls
            // back to the tile's own.
            applyCellState(tile, cellFor(item.panelId), minimized = false)
        }
    }

    private fun bindGrid(grid: MembersPanelContent.Grid) {
        val wasGrid = content is MembersPanelContent.Grid
        content = grid
        // Compares against the ids of the last grid plan. Order counts, so a reorder is a
        // structure change.
        if (!wasGrid || structureChanged(grid)) {
            // Структура сменилась: нужно перепланировать ячейки.
            contentDirty = true
            // The replan happens in onMeasure, where planIfNeeded sees contentDirty.
            requestLayout()
        } else {
            // Тот же состав: перевешиваем плитки на актуальные инстансы по panelId
            // без пересборки плана и кэша плиток.
            refreshModelsWithoutReplan(grid)
        }
    }

    private fun bindPip(pip: MembersPanelContent.Pip) {
        content = pip
        // PiP content always replans, even when the member is the same.
        contentDirty = true
        requestLayout()
    }

    private fun cellFor(panelId: String): PlannedMemberCell? =
        plannedCells.firstOrNull { it.panel.panelId == panelId }

    /** Применить к плитке состояние ячейки: представление модели и признак свёрнутости. */
    private fun applyCellState(tile: TileView, cell: PlannedMemberCell?, minimized: Boolean) {
        (tile.model as? MemberVM)?.let { m ->
            if (cell != null) {
                // These flags are written into the shared MemberVM, not into the tile.
                m.showOnlyName = cell.compact
                m.isVideoAllowedInSlot = cell.videoAllowed
            }
            val style = cell?.style ?: tile.modelStyle
            m.applyPresentation(style, tile.context.getString(R.string.video_call_on_hold_text))
        }
        // Set even when the cell is null, so the minimized state never lags behind.
        tile.setMinimized(minimized)
        tile.update()
    }

    /** План ячеек сетки; запоминает структуру для обнаружения её смены. */
    private fun gridPlan(grid: MembersPanelContent.Grid, width: Int, height: Int): List<PlannedMemberCell> {
        // The structure is recorded at plan time, not bind time, so structureChanged compares with
        // what is actually laid out.
        rememberStructure(grid)
        return MembersLayoutPlanner.plan(
            width,
            height,
            divider,
            minSupplementSize,
            resolveArrangement(width, height),
            grid.sceneMembers,
            grid.supplementMembers
        )
    }

    private fun planIfNeeded(width: Int, height: Int) {
        // A zero size returns before contentDirty is cleared, so a pending replan waits for a real
        // size.
        if (width <= 0 || height <= 0) return
        if (width == lastWidth && height == lastHeight && !contentDirty) return
        lastWidth = width
        lastHeight = height
        // Cleared before planning, so a requestLayout during planning starts a fresh pass.
        contentDirty = false

        val plan = when (val c = content) {
            is MembersPanelContent.Grid -> gridPlan(c, width, height)
            is MembersPanelContent.Pip -> planPip(c, width, height)
            // With no content, the plan is empty; merge then empties the pool and syncChildren
            // removes every child.
            null -> emptyList()
        }
        plannedCells = plan
        // The pool is merged before children are synced, so removed ids lose both cache entry and
        // parent. If panelIds repeat, the last zone wins.
        syncChildren(viewPool.merge(plan.map { it.panel }, plan.associate { it.panel.panelId to it.zone }))
        // Runs after syncChildren, so every planned tile already exists in the pool.
        applyCellChrome(isPip = content is MembersPanelContent.Pip)
    }

    /** Раскладка ПиП: один участник или коллаж на весь вид. */
    private fun planPip(pip: MembersPanelContent.Pip, width: Int, height: Int): List<PlannedMemberCell> {
        // A PiP plan is always one SCENE cell covering the whole view.
        val member: Panel = when (pip) {
            is MembersPanelContent.Pip.Video -> pip.member
            is MembersPanelContent.Pip.Collage -> PipCollageVM(pip.photos)
        }
        return listOf(
            PlannedMemberCell(
                member,
                Rect(0, 0, width, height),
                StandardMemberStyle(),
                MembersZone.SCENE,
                false,
                true
            )
        )
    }

    private fun reconnectAllMedia() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TileView)?.reconnectMedia()
        }
    }

    /**
     * Перевесить существующие плитки на свежие инстансы тех же участников (по panelId) без
     * пересборки плана и кэша плиток.
     */
    private fun refreshModelsWithoutReplan(grid: MembersPanelContent.Grid) {
        // Supplement members are put last, so they override scene members with the same panelId.
        val fresh = buildMap {
            grid.sceneMembers.forEach { put(it.panelId, it) }
            grid.supplementMembers.forEach { put(it.panelId, it) }
        }
        for (cell in plannedCells) {
            // Members not in the current plan are skipped here; a new panel only gets a tile
            // through a replan.
            val member = fresh[cell.panel.panelId] ?: continue
            viewPool[cell.panel.panelId]?.let {
                it.model = member
                // minimized is false because this path only runs for grid content.
                applyCellState(it, cell, minimized = false)
            }
        }
    }

    private fun releaseAllMedia() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TileView)?.releaseMedia()
        }
    }

    /** Проставить плиткам стиль и состояние по текущему плану. */
    private fun applyCellChrome(isPip: Boolean) {
        for (cell in plannedCells) {
            val tile = viewPool[cell.panel.panelId] ?: continue
            tile.modelStyle = cell.style
            applyCellState(tile, cell, minimized = isPip)
        }
    }

    /** Запомнить идентичность набора id сцены/строчных для обнаружения смены структуры. */
    private fun rememberStructure(grid: MembersPanelContent.Grid) {
        lastSceneIds = grid.sceneMembers.map { it.panelId }
        lastSupplementIds = grid.supplementMembers.map { it.panelId }
    }

    /** Планшетная и телефонная раскладки различаются только в ландшафте. */
    private fun resolveArrangement(width: Int, height: Int): MembersArrangement {
        // A square view counts as portrait.
        val landscape = width > height
        val tablet = DeviceConfigurationUtils.isTablet(context)
        return when {
            !landscape -> MembersArrangement.PORTRAIT
            tablet -> MembersArrangement.TABLET_LANDSCAPE
            else -> MembersArrangement.PHONE_LANDSCAPE
        }
    }

    /**
     * Order-sensitive: the same ids in a different order do not match.
     */
    private fun samePanelIds(panels: List<Panel>, ids: List<String>): Boolean =
        panels.size == ids.size && panels.indices.all { panels[it].panelId == ids[it] }

    /**
     * Структура сменилась, если состав id сцены или строчного ряда отличается от запомненного.
     */
    private fun structureChanged(grid: MembersPanelContent.Grid): Boolean =
        !samePanelIds(grid.sceneMembers, lastSceneIds) ||
            !samePanelIds(grid.supplementMembers, lastSupplementIds)

    /** Подогнать набор дочерних вьюх к [views]: убрать лишние, добавить недостающие. */
    private fun syncChildren(views: List<TileView>) {
        val inUse = views.toHashSet()
        // Iterates backwards so removals don't shift the indices not yet visited.
        for (i in childCount - 1 downTo 0) {
            if (getChildAt(i) !in inUse) removeViewAt(i)
        }
        for (view in views) {
            // Tiles already attached keep their child index, and new ones are appended, so child
            // order can differ from views.
            if (view.parent == null) addView(view)
        }
    }
}
