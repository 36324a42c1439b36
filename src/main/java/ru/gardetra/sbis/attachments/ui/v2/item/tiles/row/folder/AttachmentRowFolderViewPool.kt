/*
 * Keeps a ViewFactoryConcurrentObjectPool of AttachmentRowFolderView rows, typed as
 * AttachmentRowItemView. Every row is created with the one SwipeMenuViewPool this pool holds, and
 * each prefill request is passed on to that swipe menu pool.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.folder

import android.content.Context
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemView
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

internal class AttachmentRowFolderViewPool private constructor(
    context: Context,
    val swipeMenuViewPool: SwipeMenuViewPool,
    capacity: Int
) : ViewFactoryConcurrentObjectPool<AttachmentRowItemView>(
    { AttachmentRowFolderView(context, swipeMenuViewPool = swipeMenuViewPool) },
    capacity
) {

    // Fills this pool through the factory first, then asks the swipe menu pool for the same
    // requestSize.
    override fun inflate(requestSize: Int) {
        super.inflate(requestSize)

        swipeMenuViewPool.inflate(requestSize)
    }

    // The public entry point: it builds a swipe menu pool for items with icons, sized to this
    // pool's capacity.
    constructor(context: Context, capacity: Int) : this(
        context,
        SwipeMenuViewPool.createForItemsWithIcon(context, capacity),
        capacity
    )
}
