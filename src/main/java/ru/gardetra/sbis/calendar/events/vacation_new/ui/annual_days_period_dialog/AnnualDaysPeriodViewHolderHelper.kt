/*
 * Supplies the list library with period rows: it builds each AnnualDaysPeriodViewHolder from the
 * item layout and the three callbacks, and binds data by calling the holder's bind.
 * viewHolderType, recycleViewHolder and update only defer to the interface's defaults.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.annual_days_period_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationAnnualDaysPeriodItemBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

class AnnualDaysPeriodViewHolderHelper(
    private val onDateClick: () -> Unit,
    private val onSaveClick: (AnnualDaysPeriodModel) -> Unit,
    private val onDeleteClick: (AnnualDaysPeriodModel) -> Unit
) : ViewHolderHelper<AnnualDaysPeriodModel, AnnualDaysPeriodViewHolder> {

    override val viewHolderType: Any
        get() = super.viewHolderType

    override fun bindToViewHolder(
        data: AnnualDaysPeriodModel,
        viewHolder: AnnualDaysPeriodViewHolder
    ) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): AnnualDaysPeriodViewHolder {
        val layoutInflater = LayoutInflater.from(parentView.context)
        // Every holder gets the same three callbacks; the save and delete ones learn which period
        // from the model argument, while the date one gets none. The layout is inflated without a
        // parent view.
        return AnnualDaysPeriodViewHolder(
            CalendarVacationAnnualDaysPeriodItemBinding.inflate(layoutInflater),
            onDateClick,
            onSaveClick,
            onDeleteClick
        )
    }

    override fun recycleViewHolder(holder: AnnualDaysPeriodViewHolder) {
        super.recycleViewHolder(holder)
    }

    override fun update(model: AnnualDaysPeriodModel, holder: AnnualDaysPeriodViewHolder) {
        super.update(model, holder)
    }
}
