/*
 * Wraps an IncentivesTypeModel as a list entry, pairing it with the helper that builds and fills
 * its view holder.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.cells.type

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Defaults make the row selectable and enabled.
 */
class IncentivesTypeItem(
    model: IncentivesTypeModel,
    viewHolderHelper: IncentivesTypeVHHelper = IncentivesTypeVHHelper(),
    options: ItemOptions = Options(
        isSelectable = true,
        isEnabled = true,
    )
) : Item<IncentivesTypeModel, IncentivesTypeViewHolder>(
    model,
    viewHolderHelper,
    options = options,
)
