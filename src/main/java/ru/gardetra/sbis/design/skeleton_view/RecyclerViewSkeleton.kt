/*
 * Shows placeholder rows in a RecyclerView by swapping its adapter for a while. showSkeleton saves
 * the current adapter and installs one that inflates the given item layout and wraps every row in
 * an active SkeletonView. hideSkeleton puts the saved adapter back.
 */
package ru.gardetra.sbis.design.skeleton_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Скелетон списка: пока он показан, список показывает [itemCount] заглушек по разметке [layoutRes]
 * вместо своего адаптера.
 */
internal class RecyclerViewSkeleton(
    private val recyclerView: RecyclerView,
    @LayoutRes private val layoutRes: Int,
    private val itemCount: Int,
    private val config: SkeletonConfig
) : Skeleton {

    /**
     * Adapter to restore on hide; it is held only while the skeleton is active.
     */
    private var originalAdapter: RecyclerView.Adapter<*>? = null

    override var isSkeletonActive: Boolean = false
        private set

    override fun showSkeleton() {
        // Repeated calls are ignored, so the saved adapter is never overwritten by the skeleton
        // adapter itself.
        if (isSkeletonActive) return
        isSkeletonActive = true
        originalAdapter = recyclerView.adapter
        recyclerView.adapter = SkeletonAdapter()
    }

    override fun hideSkeleton() {
        if (!isSkeletonActive) return
        isSkeletonActive = false
        // Any adapter set on the list while the skeleton was shown is replaced here by the saved
        // one.
        recyclerView.adapter = originalAdapter
        originalAdapter = null
    }

    private inner class SkeletonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = itemCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            val itemParams = item.layoutParams
            val skeleton = SkeletonView(parent.context, skeletonMask = item, config = config).apply {
                // Inflating against the parent normally gives the item RecyclerView params, so
                // each placeholder keeps the item's size; when they are missing, the fallback is
                // full width and content height.
                layoutParams = itemParams ?: RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                showSkeleton()
            }
            return object : RecyclerView.ViewHolder(skeleton) {}
        }

        /**
         * Placeholders carry no data, so there is nothing to bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }
}
