package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.cell

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Реализация кастомного [ru.gardetra.sbis.list.view.item.Item] для ячейки списка компенсаций.
 */
open class CompensationViewItem(
    model: CompensationModel,
    viewHolderHelper: CompensationItemViewHolderHelper,
    options: ItemOptions = Options(
        isLongClickable = true
    )
) : Item<CompensationModel, CompensationItemViewHolder>(model, viewHolderHelper, model, options)
