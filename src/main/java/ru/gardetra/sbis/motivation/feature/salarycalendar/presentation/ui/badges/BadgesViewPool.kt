package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges

import android.content.Context

import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Пул View достижений
 */
internal class BadgesViewPool(
    context: Context
) : ViewFactoryConcurrentObjectPool<BadgeItemView>(
    BadgesViewFactory(context), 200
)
