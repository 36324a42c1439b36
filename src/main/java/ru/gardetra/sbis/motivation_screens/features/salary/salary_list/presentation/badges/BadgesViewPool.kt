/*
 * Pools BadgeItemView instances for reuse, and new views are inflated by BadgesViewFactory from
 * the given context.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges

import android.content.Context
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Passed to the pool constructor as its second argument, alongside the factory.
 */
private const val MAX_BADGE_COUNT = 200

/**
 * class for pool badge views
 */
internal class BadgesViewPool(context: Context) :
    ViewFactoryConcurrentObjectPool<BadgeItemView>(BadgesViewFactory(context), MAX_BADGE_COUNT)
