/*
 * Turns each decorated storage record into a list Item for TimesheetMarksFragment. It unwraps
 * origin, converts it with toModelUI and pairs the result with its own TimesheetMarksVHHelper. A
 * click hands the converted model to itemClickAction.
 */
package ru.gardetra.sbis.calendar.timesheet.presentation

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.calendar.timesheet.data.TimesheetMarksItemVM
import ru.gardetra.sbis.calendar.timesheet.data.toModelUI
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.wtm_doc.generated.TimesheetMarksItem

internal class TimesheetMarksMapper(
    private val itemClickAction: (TimesheetMarksItemVM) -> Unit
) : ItemInSectionMapper<Decorated<TimesheetMarksItem, ParcelableTuple1<Long>>, Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple1<Long>> {

    /**
     * One model instance feeds both the displayed data and the click lambda, so the item sent back
     * on a tap is exactly the one shown.
     */
    override fun map(
        item: Decorated<TimesheetMarksItem, ParcelableTuple1<Long>>,
        actionDelegate: ItemActionDelegate<Decorated<TimesheetMarksItem, ParcelableTuple1<Long>>, ParcelableTuple1<Long>>
    ): Item<out Any, out RecyclerView.ViewHolder> =  item.origin.toModelUI().let { model ->
        Item(
            data = model,
            viewHolderHelper = TimesheetMarksVHHelper(),
            options = Options(
                clickAction = { itemClickAction(model) }
            )
        )
    }
}
