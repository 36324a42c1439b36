/*
 * Bundles a model, the helper that creates and binds its view holder, and item options that
 * default to custom side padding into one list item.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.cell

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

internal open class AdditionalDaysViewItem(
    model: AdditionalDaysModel,
    viewHolderHelper: AdditionalDaysItemViewHolderHelper,
    options: ItemOptions = Options(customSidePadding = true)
) : Item<AdditionalDaysModel, AdditionalDaysItemViewHolder>(model, viewHolderHelper, model, options)
