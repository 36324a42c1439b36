package ru.gardetra.sbis.attachments.ui.view.register.model

import androidx.annotation.IntRange
import androidx.annotation.Px

/**
 * Модель лимита отображения аттачментов.
 * @param visibleCount кол-во видимых элементов.
 * @param remainCount пороговое кол-во оставшихся элементов для отображения вьюхи "Ещё N".
 */
data class VisibleLimitModel(
    @IntRange(from = 0)
    val visibleCount: Int,
    @IntRange(from = 0)
    val remainCount: Int,
    @Px
    val lastItemWidth: Int
)
