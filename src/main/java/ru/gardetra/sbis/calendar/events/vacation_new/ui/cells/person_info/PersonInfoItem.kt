/*
 * Wraps a PersonInfoModel as a non-selectable list item drawn by PersonInfoViewHolderHelper. The
 * model is also the comparable, whose areTheSame matches rows by config alone.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.person_info

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

class PersonInfoItem(
    model: PersonInfoModel,
    viewHolderHelper: PersonInfoViewHolderHelper,
    options: ItemOptions = Options(isSelectable = false)
) : Item<PersonInfoModel, PersonInfoViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    comparable = model,
    options = options
)
