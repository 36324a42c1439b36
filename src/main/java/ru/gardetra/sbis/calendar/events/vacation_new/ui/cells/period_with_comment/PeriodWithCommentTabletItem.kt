/*
 * Wraps a PeriodWithCommentModel as a list item drawn through
 * PeriodWithCommentTabletViewHolderHelper. It is selectable unless other options are passed, and
 * the model serves as both data and comparable.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.period_with_comment

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

class PeriodWithCommentTabletItem(
    model: PeriodWithCommentModel,
    viewHolderHelper: PeriodWithCommentTabletViewHolderHelper,
    options: ItemOptions = Options(isSelectable = true)
) : Item<PeriodWithCommentModel, PeriodWithCommentTabletViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    comparable = model,
    options = options
)
