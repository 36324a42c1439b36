/*
 * One vacation list item, passing the model as both data and comparable, where areTheSame matches
 * start and end; defaults enable custom background and side padding.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.vacation

import ru.gardetra.sbis.calendar.events.vacation.view.list.VacationAdapter
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

internal class VacationItem(
    model: VacationModel,
    viewHolderHelper: VacationHolderHelper,
    options: ItemOptions = Options(
        customBackground = true,
        customSidePadding = true
    )
) : Item<VacationModel, VacationAdapter.VacationHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    comparable = model,
    options = options
)
