/*
 * Keeps one scroll listener for list content. It adds the listener to the RecyclerView that
 * findRecyclerView locates and removes it on unsubscribe. Subclasses override findRecyclerView to
 * reach a list inside a wrapper view.
 */
package ru.gardetra.sbis.base_components.fragment.selection.shadow

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [ShadowVisibilityDispatcher] для содержимого-[RecyclerView].
 */
open class RecyclerViewVisibilityDispatcher : ShadowVisibilityDispatcher() {

    private var recyclerView: RecyclerView? = null
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = updateShadowVisibility(recyclerView)
    }

    /** Прокручиваемый список содержимого [contentView]. */
    protected open fun findRecyclerView(contentView: View): RecyclerView? = contentView as? RecyclerView

    override fun subscribe(contentView: View) {
        recyclerView = findRecyclerView(contentView)?.also { it.addOnScrollListener(scrollListener) }
    }

    override fun unsubscribe() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = null
    }

    override fun isScrolled(contentView: View): Boolean =
        (findRecyclerView(contentView) ?: contentView).canScrollVertically(-1)
}
