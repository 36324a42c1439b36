package ru.gardetra.sbis.motivation_screens.features.common.divider

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Item списка спейсера.
 */
internal class DividerItem(
    model: DividerModel,
    viewHolderHelper: DividerVHHelper = DividerVHHelper(),
    options: ItemOptions = Options(
        isShadowed = true,
        decorationDrawer = null
    )
) : Item<DividerModel, DividerViewHolder>(model, viewHolderHelper, options = options)
