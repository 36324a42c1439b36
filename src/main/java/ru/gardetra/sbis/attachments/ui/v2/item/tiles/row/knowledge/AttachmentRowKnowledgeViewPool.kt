/*
 * Keeps a ViewFactoryConcurrentObjectPool of AttachmentRowKnowledgeView rows, typed as
 * AttachmentRowItemView. All of them are created with one SwipeMenuViewPool that this pool holds,
 * and each prefill request reaches both pools.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.knowledge

import android.content.Context
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemView
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Пул [AttachmentRowKnowledgeView].
 *
 * @see AttachmentRowItemView
 */
internal class AttachmentRowKnowledgeViewPool private constructor(
    context: Context,
    val swipeMenuViewPool: SwipeMenuViewPool,
    capacity: Int
) : ViewFactoryConcurrentObjectPool<AttachmentRowItemView>(
    { AttachmentRowKnowledgeView(context, swipeMenuViewPool = swipeMenuViewPool) },
    capacity
) {

    // Calls super before the swipe menu pool, with the same requestSize, so both pools are asked
    // for equal counts.
    override fun inflate(requestSize: Int) {
        super.inflate(requestSize)

        swipeMenuViewPool.inflate(requestSize)
    }

    // Creates the swipe menu pool for items with icons at this pool's capacity.
    constructor(context: Context, capacity: Int) : this(
        context,
        SwipeMenuViewPool.createForItemsWithIcon(context, capacity),
        capacity
    )
}
