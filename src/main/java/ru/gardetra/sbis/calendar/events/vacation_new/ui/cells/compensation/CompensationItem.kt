package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.compensation

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Item для отображения количества дней переноса отпусков.
 *
 * @param options настройки [Item]
 */
internal class CompensationItem(
    model: CompensationModel,
    viewHolderHelper: CompensationViewHolderHelper,
    options: ItemOptions = Options(customSidePadding = true)
) : Item<CompensationModel, CompensationViewHolder>(model, viewHolderHelper, model, options)
