package ru.gardetra.sbis.socnet_rating.data.model

import android.content.Context
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool
import ru.gardetra.sbis.socnet_rating.view.RatingView

/**
 * Пул отображения рейтинга.
 */
class RatingItemViewPool(context: Context, capacity: Int) :
    ViewFactoryConcurrentObjectPool<RatingView>(RatingItemViewFactory(context), capacity)
