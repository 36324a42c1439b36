package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.remaining_days

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Ячейка списка с количеством дней до конца соревнования.
 *
 * @property remainingDays количество дней, оставшихся до конца соревнования
 * @property viewHolderHelper хэлпер для ячейки
 * @property options кастомизация отображения
 */
internal class RemainingDaysItem(
    remainingDays: Int,
    viewHolderHelper: RemainingDaysVHHelper = RemainingDaysVHHelper(),
    options: ItemOptions = Options(
        customBackground = true,
    ),
) : Item<Int, RemainingDaysViewHolder>(
    remainingDays,
    viewHolderHelper,
    options = options,
)
