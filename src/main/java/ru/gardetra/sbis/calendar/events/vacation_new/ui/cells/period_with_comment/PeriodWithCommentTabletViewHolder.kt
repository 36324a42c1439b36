/*
 * Tablet row for a vacation period with a comment. The handlers are wired once at construction
 * through bindCallbacks. Each bind pushes the model through bindModel, passing
 * model.stateCalendar.withOutCalendar() instead of the model's own state; both helpers are the
 * VacationPeriod extensions defined next to PeriodWithCommentViewHolder.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.period_with_comment

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationPeriodWithCommentBinding

/**
 * Ячейка периода отпуска с комментарием для планшета: календарь показан рядом со списком, поэтому
 * в ячейке он всегда скрыт.
 */
class PeriodWithCommentTabletViewHolder(
    private val binding: CalendarVacationPeriodWithCommentBinding,
    onCommentChange: (String) -> Unit,
    onPeriodChange: (VacationPeriod.Period) -> Unit,
    onStateChange: (VacationPeriod.StateCalendar) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.periodWithComment.bindCallbacks(onPeriodChange, onCommentChange, onStateChange)
    }

    fun bind(model: PeriodWithCommentModel) {
        binding.periodWithComment.bindModel(model, model.stateCalendar.withOutCalendar())
    }
}
