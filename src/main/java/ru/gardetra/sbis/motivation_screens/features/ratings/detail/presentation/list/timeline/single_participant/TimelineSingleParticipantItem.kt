package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.single_participant

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Ячейка списка в качестве участника соревнования является один человек (ячейка деталей вилки призов для одного участника)
 *
 * @property model модель ячейки деталей вилки выплат для одного участника
 * @property viewHolderHelper хэлпер для ячейки
 * @property options кастомизация отображения
 */
internal class TimelineSingleParticipantItem(
    model: TimelineSingleParticipantModel,
    viewHolderHelper: TimelineSingleParticipantVHHelper = TimelineSingleParticipantVHHelper(),
    options: ItemOptions = Options(
        customBackground = true,
        customSidePadding = true
    ),
) : Item<TimelineSingleParticipantModel, TimelineSingleParticipantViewHolder>(
    model,
    viewHolderHelper,
    options = options
)
