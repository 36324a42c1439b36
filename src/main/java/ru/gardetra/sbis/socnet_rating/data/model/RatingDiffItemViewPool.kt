package ru.gardetra.sbis.socnet_rating.data.model

import android.content.Context
import android.widget.TextView
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Пул view для отображения изменений эмоций.
 */
class RatingDiffItemViewPool(context: Context, capacity: Int = 1) :
    ViewFactoryConcurrentObjectPool<TextView>(RatingDiffItemViewFactory(context), capacity)
