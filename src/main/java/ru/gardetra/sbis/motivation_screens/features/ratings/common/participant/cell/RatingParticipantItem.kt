package ru.gardetra.sbis.motivation_screens.features.ratings.common.participant.cell

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_screens.features.ratings.common.participant.RatingParticipant

/**
 * Ячейка сотрудника.
 */
internal class RatingParticipantItem(
    model: RatingParticipant,
    viewHolderHelper: RatingParticipantViewHolderHelper = RatingParticipantViewHolderHelper(),
    options: ItemOptions = Options(
        customBackground = true,
        isStateless = true
    )
) : Item<RatingParticipant, RatingParticipantViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    options = options
)
