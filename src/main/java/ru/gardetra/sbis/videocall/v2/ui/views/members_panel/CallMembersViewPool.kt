package ru.gardetra.sbis.videocall.v2.ui.views.members_panel

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MembersCounterVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.PipCollageVM
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.layout.MembersZone
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles.CounterTileView
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles.HoldTileView
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles.PipCollageTileView
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles.SceneHoldTileView
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles.SceneMemberView
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles.SupplementMemberView
import ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles.TileView

/**
 * Пул вьюх-плиток по `panelId`. Zone входит в сигнатуру: если закэшированная плитка не подходит
 * под тип панели или запрошенный zone, она пересоздаётся, а не переиспользуется.
 */
internal class CallMembersViewPool(private val context: Context) {

    /**
     * One tile per panelId; a replaced tile is overwritten here, not kept.
     */
    private val cache = HashMap<String, TileView>()

    /** Создать плитку под тип панели и zone. */
    private fun create(panel: Panel, zone: MembersZone): TileView {
        // Size is irrelevant here; the parent measures every tile EXACTLY to its cell.
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val tile: TileView = when {
            // Плитка удержания зависит от zone.
            panel is CallOnHoldVM -> when (zone) {
                MembersZone.SCENE -> SceneHoldTileView(context).also { it.layoutParams = lp }
                MembersZone.SUPPLEMENT -> HoldTileView(context).also { it.layoutParams = lp }
            }
            panel is MembersCounterVM -> CounterTileView(context).also { it.layoutParams = lp }
            panel is PipCollageVM -> PipCollageTileView(context).also { it.layoutParams = lp }
            // Плитка участника зависит от zone.
            panel !is MemberVM -> throw NotImplementedError("Unsupported panel: $panel")
            // A member with SUPPLEMENT falls through to the else branch.
            zone == MembersZone.SCENE -> SceneMemberView(context).also { it.layoutParams = lp }
            else -> SupplementMemberView(context).also { it.layoutParams = lp }
        }
        return tile
    }

    /** Сохранённая плитка всё ещё совпадает с запрошенным zone и типом панели. */
    private fun matchesZone(view: TileView, zone: MembersZone, panel: Panel): Boolean = when (panel) {
        is MemberVM -> when (zone) {
            MembersZone.SCENE -> view is SceneMemberView
            MembersZone.SUPPLEMENT -> view is SupplementMemberView
        }
        is CallOnHoldVM -> when (zone) {
            MembersZone.SCENE -> view is SceneHoldTileView
            MembersZone.SUPPLEMENT -> view is HoldTileView
        }
        is MembersCounterVM -> view is CounterTileView
        is PipCollageVM -> view is PipCollageTileView
        else -> false
    }

    /** Получить вьюху-плитку уже созданного участника по его panelId. */
    operator fun get(id: String): TileView? = cache[id]

    /**
     * Оставить в кэше только плитки переданных панелей и (пере)привязать им модели.
     *
     * Возвращает вьюхи в порядке [panels]. Плитка пересоздаётся, если не совпадает с панелью
     * по типу или нужному zone.
     */
    fun merge(panels: List<Panel>, zones: Map<String, MembersZone>): List<TileView> {
        // Tiles of dropped ids leave the cache here; detaching them from the parent is left to the
        // caller.
        cache.keys.retainAll(panels.map { it.panelId }.toHashSet())
        return panels.map { panel ->
            val zone = zones[panel.panelId] ?: MembersZone.SCENE
            // A cached tile of the wrong class for the type or zone is discarded and rebuilt under
            // the same id.
            val tile = cache[panel.panelId]?.takeIf { matchesZone(it, zone, panel) }
                ?: create(panel, zone).also { cache[panel.panelId] = it }
            // Reused tiles also get the model rebound on every merge.
            tile.model = panel
            tile
        }
    }
}
