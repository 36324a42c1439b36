/*
 * Pools knowledge-base card views. Each view is created by a factory lambda that gives it the
 * shared swipe-menu view pool. The public constructor builds that swipe-menu pool with the card
 * capacity, and inflate requests the same number of swipe menus as card views.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.knowledge

import android.content.Context
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Пул view вложения формата базы знаний в карточках.
 *
 * @param context  контекст приложения
 * @param capacity глубина пула кэширования
 */
internal class AttachmentCardKnowledgeViewPool private constructor(
    context: Context,
    val swipeMenuViewPool: SwipeMenuViewPool,
    capacity: Int
) : ViewFactoryConcurrentObjectPool<AttachmentCardKnowledgeView>(
    viewFactory = { AttachmentCardKnowledgeView(context, swipeMenuViewPool) },
    capacity = capacity
) {

    // Creates the swipe-menu pool once and passes it to the private constructor, so the factory
    // and the property share one instance.
    constructor(context: Context, capacity: Int) : this(
        context,
        SwipeMenuViewPool.createForItemsWithIcon(context, capacity),
        capacity
    )

    override fun inflate(requestSize: Int) {
        super.inflate(requestSize)
        // Keeps swipe-menu preparation in step with the card views, for example inflate(3)
        // requests 3 of each.
        swipeMenuViewPool.inflate(requestSize)
    }
}
