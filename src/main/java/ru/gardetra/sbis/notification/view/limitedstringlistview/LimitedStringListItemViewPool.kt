package ru.gardetra.sbis.notification.view.limitedstringlistview

import android.widget.TextView

import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Пул для [TextView].
 * @param factory ссылка на фабрику.
 * @param preLimit параметр размера пула, передаваемый в [ViewFactoryConcurrentObjectPool].
 *
 */
internal open class LimitedStringListItemViewPool(
    factory: ViewFactory<TextView>,
    preLimit: Int
) : ViewFactoryConcurrentObjectPool<TextView>(factory, preLimit)
