/*
 * Holds the anchor view weakly. When the anchor sits in a RecyclerView item whose holder
 * implements ItemIdProvider, it also remembers the list, the item id and the child-index path from
 * the item view down to the anchor. getAnchorView returns the stored anchor while its holder still
 * has that id. Otherwise it scans the list's attached children for a holder with the same id,
 * walks the saved path inside it and replaces the stored anchor with the result. After dispose it
 * returns null.
 */
package ru.gardetra.sbis.design.container.locator.watcher

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Наблюдатель якоря, заданного view. Если якорь лежит в элементе списка [ItemIdProvider], а список
 * переиспользовал view элемента, якорь ищется в элементе списка с тем же идентификатором.
 */
internal class ViewAnchorWatcher(anchorView: View) : AnchorWatcher {

    private var anchorRef: WeakReference<View>? = WeakReference(anchorView)
    private var listRef: WeakReference<RecyclerView>? = null
    private var itemId: String? = null
    private var pathInItem: List<Int> = emptyList()

    init {
        rememberListItem(anchorView)
    }

    override fun getAnchorView(anchorRootView: View): View? {
        val anchor = anchorRef?.get() ?: return null
        val id = itemId ?: return anchor
        val list = listRef?.get() ?: return anchor
        val holder = list.findContainingViewHolder(anchor)
        // The anchor's holder still carries the remembered id, so the view was not rebound to
        // another item.
        if (holder is ItemIdProvider && holder.id == id) return anchor
        for (index in 0 until list.childCount) {
            val candidate = list.getChildViewHolder(list.getChildAt(index))
            if (candidate is ItemIdProvider && candidate.id == id) {
                // If the saved path does not fit the found item's layout, null is returned instead
                // of the old anchor.
                return findByPath(candidate.itemView)?.also { anchorRef = WeakReference(it) }
            }
        }
        // No attached child has the id, so the last known anchor view is returned.
        return anchor
    }

    override fun dispose() {
        anchorRef = null
        listRef = null
    }

    /** Запоминает элемент списка с идентификатором, в котором лежит якорь, и путь к якорю в нём. */
    private fun rememberListItem(anchorView: View) {
        val path = mutableListOf<Int>()
        var child: View = anchorView
        var parent = child.parent
        // Climbs only as far as the nearest RecyclerView. Indices are collected from the anchor
        // upward and reversed, so the path runs from the item view down. If that list's holder has
        // no id, nothing is remembered.
        while (parent is ViewGroup) {
            if (parent is RecyclerView) {
                val holder = parent.getChildViewHolder(child)
                if (holder is ItemIdProvider) {
                    listRef = WeakReference(parent)
                    itemId = holder.id
                    pathInItem = path.reversed()
                }
                return
            }
            path.add(parent.indexOfChild(child))
            child = parent
            parent = parent.parent
        }
    }

    private fun findByPath(itemView: View): View? {
        var view: View = itemView
        for (index in pathInItem) {
            view = (view as? ViewGroup)?.getChildAt(index) ?: return null
        }
        return view
    }
}
