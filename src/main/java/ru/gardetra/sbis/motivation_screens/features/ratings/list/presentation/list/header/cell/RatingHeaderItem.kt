/*
 * Wraps a RatingHeader as a list cell whose views are created and bound by
 * RatingHeaderViewHolderHelper; without explicit options it is clickable but has no click action
 * of its own.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.header.cell

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.RatingHeader

internal class RatingHeaderItem(
    model: RatingHeader,
    viewHolderHelper: RatingHeaderViewHolderHelper = RatingHeaderViewHolderHelper(),
    options: ItemOptions = Options(
        isClickable = true
    )
) : Item<RatingHeader, RatingHeaderViewHolder>(model, viewHolderHelper, options = options)
