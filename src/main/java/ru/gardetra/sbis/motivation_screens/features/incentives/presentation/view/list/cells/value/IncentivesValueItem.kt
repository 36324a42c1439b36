/*
 * Wraps an IncentivesValueModel as a list entry, pairing it with the helper that builds and fills
 * the value row's holder.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.cells.value

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Defaults make the row selectable and enabled.
 */
class IncentivesValueItem(
    model: IncentivesValueModel,
    viewHolderHelper: IncentivesValueVHHelper = IncentivesValueVHHelper(),
    options: ItemOptions = Options(
        isSelectable = true,
        isEnabled = true,
    )
) : Item<IncentivesValueModel, IncentivesValueViewHolder>(
    model,
    viewHolderHelper,
    options = options,
)
