/*
 * Pools untitled file card views and keeps a swipe menu view pool next to them. Every view the
 * factory creates receives that same swipe menu pool.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def

import android.content.Context
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Пул элементов карточки файлового вложения без заголовка.
 *
 * @param context контекст
 * @param capacity емкость пула
 */
class AttachmentCardDefFileViewPool private constructor(
    context: Context,
    val swipeMenuViewPool: SwipeMenuViewPool,
    capacity: Int
) : ViewFactoryConcurrentObjectPool<AttachmentCardDefFileView>(
    { AttachmentCardDefFileView(context, swipeMenuViewPool) }, capacity
) {

    // The public constructor creates a swipe menu pool for items with icons, with the same
    // capacity as this pool.
    constructor(context: Context, capacity: Int) : this(
        context,
        SwipeMenuViewPool.createForItemsWithIcon(context, capacity),
        capacity
    )

    override fun inflate(requestSize: Int) {
        super.inflate(requestSize)
        // Asks the swipe menu pool to pre-create as many views as were requested for the card
        // views, so both pools are prepared together.
        swipeMenuViewPool.inflate(requestSize)
    }
}
