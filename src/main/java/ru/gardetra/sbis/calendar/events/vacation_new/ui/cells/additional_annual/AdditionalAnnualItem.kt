/*
 * Wraps an AdditionalAnnualModel into a list item for the list library, passing the same model as
 * both the bound data and the comparable used to match items.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.additional_annual

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

@Suppress("RedundantVisibilityModifier")
public class AdditionalAnnualItem(
    model: AdditionalAnnualModel,
    viewHolderHelper: AdditionalAnnualViewHolderHelper,
    options: ItemOptions = Options(customBackground = true)
) : Item<AdditionalAnnualModel, AdditionalAnnualViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    comparable = model,
    options = options
)
