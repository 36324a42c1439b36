/*
 * Creates and binds the tablet holder for a period-with-comment row. Each holder gets the whole
 * inflated binding plus the three callbacks given to this helper. Binding passes only the row's
 * model on to the holder.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.period_with_comment

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationPeriodWithCommentBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

class PeriodWithCommentTabletViewHolderHelper(
    private val onCommentChange: (String) -> Unit,
    private val onPeriodChange: (VacationPeriod.Period) -> Unit,
    private val onStateChange: (VacationPeriod.StateCalendar) -> Unit
) : ViewHolderHelper<PeriodWithCommentModel, PeriodWithCommentTabletViewHolder> {
    override fun bindToViewHolder(data: PeriodWithCommentModel, viewHolder: PeriodWithCommentTabletViewHolder) {
        viewHolder.bind(data)
    }

    /**
     * Every holder made here shares the same three callback instances, so per-row differences must
     * arrive through the model in bind.
     */
    override fun createViewHolder(parentView: ViewGroup): PeriodWithCommentTabletViewHolder {
        return PeriodWithCommentTabletViewHolder(
            binding = CalendarVacationPeriodWithCommentBinding.inflate(
                LayoutInflater.from(
                    parentView.context
                )
            ),
            onCommentChange = onCommentChange,
            onPeriodChange = onPeriodChange,
            onStateChange = onStateChange
        )
    }
}
