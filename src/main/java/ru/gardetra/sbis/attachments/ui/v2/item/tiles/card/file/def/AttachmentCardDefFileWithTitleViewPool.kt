/*
 * Pools card views for a default file attachment with a title. Each view is built by a factory
 * lambda that gives it the shared swipe-menu view pool. Callers use the public constructor, which
 * builds that swipe-menu pool with the same capacity, and inflate prepares swipe menus alongside
 * the card views.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def

import android.content.Context
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Пул view дефолтного файлового вложения с заголовком в карточках.
 *
 * @param context  контекст приложения
 * @param capacity глубина пула кэширования
 */
internal class AttachmentCardDefFileWithTitleViewPool private constructor(
    context: Context,
    val swipeMenuViewPool: SwipeMenuViewPool,
    capacity: Int
) : ViewFactoryConcurrentObjectPool<AttachmentCardDefFileWithTitleView>(
    viewFactory = { AttachmentCardDefFileWithTitleView(context, swipeMenuViewPool) },
    capacity = capacity
) {

    // Public way in: the swipe-menu pool is created once here, so the factory lambda and the
    // swipeMenuViewPool property both hold that same instance.
    constructor(context: Context, capacity: Int) : this(
        context,
        SwipeMenuViewPool.createForItemsWithIcon(context, capacity),
        capacity
    )

    override fun inflate(requestSize: Int) {
        super.inflate(requestSize)
        // Asks the swipe-menu pool for the same count as the card pool, so inflate(4) requests 4
        // card views and 4 swipe menus.
        swipeMenuViewPool.inflate(requestSize)
    }
}
