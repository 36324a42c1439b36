package ru.gardetra.sbis.motivation_screens.features.actual_badges.data

import android.os.Parcelable

/**
 * Базовый класс для всех представлений бейджей, с которыми может работать адаптер виджета бейджей соцвабов.
 */
sealed class ActualBadgeListVM : Parcelable
