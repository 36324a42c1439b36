/*
 * Pool of folder row views that owns a swipe menu pool of the same capacity and warms both
 * together.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table.folder

import android.content.Context
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/** Пул для [AttachmentTableFolderView]. */
internal class AttachmentTableFolderViewPool private constructor(
    context: Context,
    private val swipeMenuViewPool: SwipeMenuViewPool,
    capacity: Int
) : ViewFactoryConcurrentObjectPool<AttachmentTableFolderView>(
    { AttachmentTableFolderView(context, swipeMenuViewPool) }, capacity
) {

    // The only constructor usable outside the class. It creates the icon-item swipe menu pool that
    // every pooled view shares.
    internal constructor(context: Context, capacity: Int) : this(
        context,
        SwipeMenuViewPool.createForItemsWithIcon(context, capacity),
        capacity
    )

    override fun inflate(requestSize: Int) {
        super.inflate(requestSize)
        // Uses the same request size as the views, so inflate(5) also passes 5 to the swipe menu
        // pool.
        swipeMenuViewPool.inflate(requestSize)
    }
}
