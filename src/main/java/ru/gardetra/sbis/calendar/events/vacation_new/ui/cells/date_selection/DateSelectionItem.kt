package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.date_selection

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Ячейка выбора даты для экрана создания/редактирования заявления на отпуск
 */
class DateSelectionItem(
    model: DateSelectionModel,
    viewHolderHelper: DateSelectionViewHolderHelper,
    options: ItemOptions = Options(hasDivider = true)
) : Item<DateSelectionModel, DateSelectionViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    options = options,
    comparable = model
)
