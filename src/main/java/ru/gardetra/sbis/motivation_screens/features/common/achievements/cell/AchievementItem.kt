package ru.gardetra.sbis.motivation_screens.features.common.achievements.cell

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Адаптер для ячейки свода достижений сотрудника
 */
class AchievementItem(
    model: AchievementModel,
    viewHolderHelper: AchievementViewHolderHelper = AchievementViewHolderHelper(),
    options: ItemOptions = Options(isClickable = true, isFirstLineSelectable = true),
) : Item<AchievementModel, AchievementViewHolder>(
    model,
    viewHolderHelper,
    model,
    options,
)
