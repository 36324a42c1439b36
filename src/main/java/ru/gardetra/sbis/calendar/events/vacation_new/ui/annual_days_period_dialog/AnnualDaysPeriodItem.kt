/*
 * Wraps a period for the list library with custom background and side padding. The model is both
 * data and comparable, so item matching goes through AnnualDaysPeriodModel.areTheSame.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.annual_days_period_dialog

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

internal class AnnualDaysPeriodItem(
    model: AnnualDaysPeriodModel,
    viewHolderHelper: AnnualDaysPeriodViewHolderHelper,
    options: ItemOptions = Options(customBackground = true, customSidePadding = true)
) : Item<AnnualDaysPeriodModel, AnnualDaysPeriodViewHolder>(
    data = model,
    options = options,
    viewHolderHelper = viewHolderHelper,
    comparable = model
)
