/*
 * Builds Skeleton instances for existing views. A single view is wrapped in a SkeletonView, and a
 * RecyclerView gets a RecyclerViewSkeleton with placeholder rows. Both kinds start hidden until
 * showSkeleton is called.
 */
package ru.gardetra.sbis.design.skeleton_view

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Создание скелетонов для готовых view.
 */
object SkeletonViewUtils {

    /**
     * Скелетон view [view]: view помещается в [SkeletonView] на своё место в родителе.
     */
    fun createSkeleton(view: View, config: SkeletonConfig = SkeletonConfig.default(view.context)): Skeleton {
        val parent = view.parent as? ViewGroup
        val skeleton = SkeletonView(view.context, config = config)
        if (parent != null) {
            // The index and layout params are captured before removal, so the skeleton takes the
            // view's exact slot and the parent lays it out as it did the view. The view itself
            // then fills the skeleton.
            val index = parent.indexOfChild(view)
            val params = view.layoutParams
            parent.removeView(view)
            skeleton.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            parent.addView(skeleton, index, params)
        } else {
            // Without a parent, the view gets FrameLayout's default params and fills the skeleton.
            skeleton.addView(view)
        }
        return skeleton
    }

    /**
     * Скелетон списка [skeletonBinder]: [defaultItemCount] заглушек по разметке элемента [containerLayoutId].
     */
    fun createSkeleton(
        skeletonBinder: RecyclerView,
        @LayoutRes containerLayoutId: Int,
        defaultItemCount: Int = DEFAULT_ITEM_COUNT,
        config: SkeletonConfig = SkeletonConfig.default(skeletonBinder.context)
    ): Skeleton = RecyclerViewSkeleton(skeletonBinder, containerLayoutId, defaultItemCount, config)
}

/**
 * Number of placeholder rows shown when the caller gives no count.
 */
private const val DEFAULT_ITEM_COUNT = 3
