/*
 * Keeps one TileView per panel id and picks the concrete tile class from the panel type and its
 * zone. merge prunes ids that are no longer planned and reuses a cached tile only when its class
 * still fits the panel and zone; otherwise it creates and caches a replacement. It then binds the
 * panel as the tile's model, and get returns whatever merge last stored. Views are only created
 * inside merge.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MembersCounterVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.PipCollageVM
import ru.gardetra.sbis.videocall.ui.views.members_panel.layout.MembersZone
import ru.gardetra.sbis.videocall.ui.views.members_panel.tiles.CounterTileView
import ru.gardetra.sbis.videocall.ui.views.members_panel.tiles.HoldTileView
import ru.gardetra.sbis.videocall.ui.views.members_panel.tiles.PipCollageTileView
import ru.gardetra.sbis.videocall.ui.views.members_panel.tiles.SceneHoldTileView
import ru.gardetra.sbis.videocall.ui.views.members_panel.tiles.SceneMemberView
import ru.gardetra.sbis.videocall.ui.views.members_panel.tiles.SupplementMemberView
import ru.gardetra.sbis.videocall.ui.views.members_panel.tiles.TileView

/** Кеш вьюх по идентификатору панели. */
internal class CallMembersViewPool(
    private val context: Context
) {

    /**
     * One entry per panel id; a mismatched entry is overwritten, so the old view leaves the cache.
     */
    private val cache = HashMap<String, TileView>()

    fun get(id: String): TileView? = cache[id]

    /**
     * Строит список вьюх в порядке панелей из [panels] и связывает их с моделями. Вьюхи панелей,
     * которых больше нет, выбрасываются из кеша; закешированная вьюха переиспользуется, только если
     * её тип подходит зоне и панели, иначе создаётся новая.
     */
    fun merge(
        panels: List<Panel>,
        zones: Map<String, MembersZone>
    ): List<TileView> {
        // Removing through the keys view removes whole entries. Example: cache {a,b,c} and panels
        // [b,d] leave {b}; d is created below.
        cache.keys.retainAll(panels.mapTo(HashSet()) { it.panelId })

        return panels.map { panel ->
            val zone = zones[panel.panelId] ?: MembersZone.SCENE
            val view = cache[panel.panelId]
                ?.takeIf { it.matchesZone(zone, panel) }
                ?: create(panel, zone).also { cache[panel.panelId] = it }
            // Reused and new tiles both receive the current panel as their model.
            view.model = panel
            view
        }
    }

    private fun create(panel: Panel, zone: MembersZone): TileView {
        // One params object per created view.
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return when (panel) {
            is CallOnHoldVM -> when (zone) {
                MembersZone.SCENE -> SceneHoldTileView(context).apply { layoutParams = lp }
                MembersZone.SUPPLEMENT -> HoldTileView(context).apply { layoutParams = lp }
            }
            is MembersCounterVM -> CounterTileView(context).apply { layoutParams = lp }
            is PipCollageVM -> PipCollageTileView(context).apply { layoutParams = lp }
            is MemberVM -> when (zone) {
                MembersZone.SCENE -> SceneMemberView(context).apply { layoutParams = lp }
                MembersZone.SUPPLEMENT -> SupplementMemberView(context).apply { layoutParams = lp }
            }
            else -> throw NotImplementedError("Unsupported panel: $panel")
        }
    }

    /**
     * Mirrors the choices in create; if they differ, a reused tile could have the wrong class or a
     * tile would be recreated on every merge.
     */
    private fun TileView.matchesZone(zone: MembersZone, panel: Panel): Boolean = when (panel) {
        is MemberVM -> zone == MembersZone.SCENE && this is SceneMemberView ||
                zone == MembersZone.SUPPLEMENT && this is SupplementMemberView
        is CallOnHoldVM -> zone == MembersZone.SCENE && this is SceneHoldTileView ||
                zone == MembersZone.SUPPLEMENT && this is HoldTileView
        is MembersCounterVM -> this is CounterTileView
        is PipCollageVM -> this is PipCollageTileView
        else -> false
    }
}
