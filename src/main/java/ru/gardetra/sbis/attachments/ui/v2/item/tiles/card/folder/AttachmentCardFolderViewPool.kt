package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.folder

import android.content.Context
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Пул, в котором хранятся View для папки.
 *
 * @param context     контекст
 * @param size размер элемента
 * @param capacity    стартовый размер пула
 *
 * @property swipeMenuViewPool пул для свайп-меню
 */
internal class AttachmentCardFolderViewPool private constructor(

    context: Context,

    val swipeMenuViewPool: SwipeMenuViewPool,

    capacity: Int,

    val size: AttachmentCardFolderView.Size

) : ViewFactoryConcurrentObjectPool<AttachmentCardFolderView>(
    viewFactory = { AttachmentCardFolderView(context, swipeMenuViewPool, size) },
    capacity = capacity
) {
    // Pre-creates views and swipe menus in equal numbers.
    override fun inflate(requestSize: Int) {
        super.inflate(requestSize)
        // The swipe menu pool grows by the same request size, so each pre-created folder view has
        // a menu available.
        swipeMenuViewPool.inflate(requestSize)
    }

    // Builds its own swipe menu pool with the same capacity as this pool.
    constructor(
        context: Context,
        capacity: Int,
        size: AttachmentCardFolderView.Size
    ) : this(context, SwipeMenuViewPool.createForItemsWithIcon(context, capacity), capacity, size)

}
