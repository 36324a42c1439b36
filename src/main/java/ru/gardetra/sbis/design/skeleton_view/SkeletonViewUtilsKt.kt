package ru.gardetra.sbis.design.skeleton_view

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Скелетон списка: [itemCount] заглушек по разметке элемента [layoutRes].
 */
fun RecyclerView.createSkeleton(
    @LayoutRes layoutRes: Int,
    itemCount: Int,
    config: SkeletonConfig = SkeletonConfig.default(context)
): Skeleton = SkeletonViewUtils.createSkeleton(this, layoutRes, itemCount, config)
