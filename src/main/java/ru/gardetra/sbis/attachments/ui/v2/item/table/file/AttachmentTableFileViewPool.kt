package ru.gardetra.sbis.attachments.ui.v2.item.table.file

import android.content.Context
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Пул view для отображения файловых вложений в табличном макете.
 */
internal class AttachmentTableFileViewPool private constructor(
    context: Context,
    swipeMenuViewPool: SwipeMenuViewPool,
    initialCapacity: Int
) : ViewFactoryConcurrentObjectPool<AttachmentTableFileView>(
    viewFactory = { AttachmentTableFileView(context, swipeMenuViewPool) },
    capacity = initialCapacity
) {

    // This is the same swipe-menu pool that the view factory hands to every view it creates.
    val swipeMenuViewPool = swipeMenuViewPool

    /**
     * @param context контекст, в котором будут последовательно
     *                создаваться view во время наполнения пула.
     */
    constructor(context: Context, initialCapacity: Int) : this(
        context = context,
        swipeMenuViewPool = SwipeMenuViewPool.createForItemsWithIcon(context, initialCapacity),
        initialCapacity = initialCapacity
    )

    // Both pools are filled by the same count, so each pooled file view has a swipe menu to match.
    override fun inflate(requestSize: Int) {
        super.inflate(requestSize)
        swipeMenuViewPool.inflate(requestSize)
    }
}
