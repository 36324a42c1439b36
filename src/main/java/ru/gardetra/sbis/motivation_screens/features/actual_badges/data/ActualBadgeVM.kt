package ru.gardetra.sbis.motivation_screens.features.actual_badges.data

import androidx.annotation.AttrRes
import kotlinx.parcelize.Parcelize

/**
 * ViewModel актуального бейджа.
 *
 * @property name           имя бейджа.
 * @property imageUrl       ссылка на изображение бэйджа.
 * @property badgeSize      размер ячейки внутри соответствующего ей span-адаптера.
 * @property count          счетчик бейджа.
 * @property countLimit     лимит значения счетчика бейджа.
 * @property type           уникальный тип бейджа.
 */
@Parcelize
data class ActualBadgeVM(
    val name: String,
    val imageUrl: String,
    @AttrRes val badgeSize: Int,
    val count: Int,
    val countLimit: Int,
    val type: Long
) : ActualBadgeListVM()
