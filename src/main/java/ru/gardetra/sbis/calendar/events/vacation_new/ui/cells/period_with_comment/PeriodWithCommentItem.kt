package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.period_with_comment

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Реализация item, оборачивающая в себе модель, [PeriodWithCommentModel] view holder [PeriodWithCommentViewHolder]
 * и хранящая все настройки поведения сущности в коллекции [options],
 * используя свойства которых внутри происходит вся отрисовка и обработка контента ячейки.
 */
class PeriodWithCommentItem(
        model: PeriodWithCommentModel,
        viewHolderHelper: PeriodWithCommentViewHolderHelper,
        options: ItemOptions = Options()
) : Item<PeriodWithCommentModel, PeriodWithCommentViewHolder>(
        model,
        viewHolderHelper,
        model,
        options
)
