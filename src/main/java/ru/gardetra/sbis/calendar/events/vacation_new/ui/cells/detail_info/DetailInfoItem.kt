package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.detail_info

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Ячейка деталей заявления на отпуск
 */
class DetailInfoItem(
    model: DetailInfoModel,
    viewHolderHelper: DetailInfoViewHolderHelper,
    options: ItemOptions = Options(hasDivider = true, isSticky = true)
) : Item<DetailInfoModel, DetailInfoViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    options = options,
    comparable = model
)
