package ru.gardetra.sbis.notification_ui.view.limitedstringlistview

import android.widget.TextView
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Пул вьюх для элментов [LimitedStringListView].
 *
 * @param viewFactory фабрика создания вьюх.
 * @param capacity максимальный размер пула.
 */
internal open class LimitedStringListItemViewPool(
    viewFactory: ViewFactory<TextView>,
    capacity: Int
) : ViewFactoryConcurrentObjectPool<TextView>(viewFactory, capacity)
