package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.intersections

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Реализация item, оборачивающая в себе модель, [VacationDetailModel] view holder [VacationDetailViewHolder]
 * и хранящая все настройки поведения сущности в коллекции [options],
 * используя свойства которых внутри происходит вся отрисовка и обработка контента ячейки.
 */
internal class VacationDetailItem(
        model: VacationDetailModel,
        viewHolderHelper: VacationDetailViewHolderHelper,
        options: ItemOptions = Options(
                hasDivider = true
        )
) : Item<VacationDetailModel, VacationDetailViewHolder>(
        model,
        viewHolderHelper,
        model,
        options
)
