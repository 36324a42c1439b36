/*
 * Keeps one CentralPanelView per panel id, reusing cached views across updates and creating
 * missing ones through the factory. merge releases views whose ids left the list, assigns each
 * Panel to its view as model, and returns the views in list order.
 */
package ru.gardetra.sbis.videocall.ui.views.central_panel

import java.util.concurrent.ConcurrentHashMap

import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel
import ru.gardetra.sbis.videocall.ui.views.central_panel.factory.PanelFactory

internal class CentralMembersViewPool(
    private val viewFactory: PanelFactory
) {

    private var cache = ConcurrentHashMap<String, CentralPanelView>()

    /**
     * Calls the view's release hook before dropping it, and does nothing for an unknown id.
     */
    private fun release(id: String) {
        cache[id]?.release()
        cache.remove(id)
    }

    operator fun get(id: String): CentralPanelView? = cache[id]

    fun merge(list: List<Panel>): List<CentralPanelView> {
        val ids = list.map { it.panelId }
        // filterKeys builds a separate map, so removing entries while iterating is harmless; e.g.
        // cache {a, b} and list [b, c] releases only a.
        cache.filterKeys { ids.contains(it).not() }.forEach { release(it.key) }
        list.forEach {
            val view = if (cache.containsKey(it.panelId)) cache[it.panelId] else
                viewFactory.invoke(it)
                    .also { view -> cache[it.panelId] = view }
            view?.model = it
        }
        // Every id was cached in the loop above, so each lookup finds a view; duplicate ids return
        // the same view twice.
        return ids.map { cache[it]!! }
    }

    fun releaseAll() {
        cache.forEach {
            release(it.key)
        }
    }
}
