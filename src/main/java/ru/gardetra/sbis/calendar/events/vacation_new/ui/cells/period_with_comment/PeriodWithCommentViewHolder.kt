/*
 * Phone row for a vacation period with a comment and an inline calendar, plus the two
 * VacationPeriod extensions that the phone and tablet rows share. The constructor configures the
 * view once, running setup before the callbacks are wired. Recycled rows then change only through
 * bind, which copies the model into the view and applies a calendar height when the model gives
 * one.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.period_with_comment

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.calendar.events.vacation_new.utils.applyPaddings
import java.util.UUID

/**
 * Ячейка периода отпуска с комментарием и встроенным календарём (телефон).
 *
 * Календарь настраивается один раз: диапазон 10 лет назад и вперёд от сегодня, открывается на
 * [startDate], а без неё на [firstDate].
 */
class PeriodWithCommentViewHolder(
    private val binding: VacationPeriod,
    lifecycleOwner: LifecycleOwner,
    personUuid: UUID,
    startDate: LocalDate?,
    firstDate: LocalDate,
    onPeriodChange: (VacationPeriod.Period) -> Unit,
    onCommentChange: (String) -> Unit,
    onStateChange: (VacationPeriod.StateCalendar) -> Unit
) : RecyclerView.ViewHolder(binding) {

    init {
        // The range runs from today minus YEARS_RANGE to today plus YEARS_RANGE, and each end
        // comes from its own LocalDate() call. With 10, a row built today spans twenty years and
        // opens on startDate, or on firstDate when startDate is null.
        binding.setup(
            lifecycleOwner,
            personUuid,
            LocalDate().minusYears(YEARS_RANGE),
            LocalDate().plusYears(YEARS_RANGE),
            startDate ?: firstDate
        )
        binding.bindCallbacks(onPeriodChange, onCommentChange, onStateChange)
    }

    fun bind(model: PeriodWithCommentModel) {
        binding.bindModel(model, model.stateCalendar)
        // A null height leaves the view's current height in place, including a height set by an
        // earlier model on a recycled holder.
        model.calendarHeight?.let { binding.calendarHeight = it }
    }

    private companion object {
        const val YEARS_RANGE = 10
    }
}

/** Передаёт выбор периода, комментарий и состояние календаря в обработчики ячейки. */
internal fun VacationPeriod.bindCallbacks(
    onPeriodChange: (VacationPeriod.Period) -> Unit,
    onCommentChange: (String) -> Unit,
    onStateChange: (VacationPeriod.StateCalendar) -> Unit
) {
    onPeriodSelected = object : VacationPeriod.OnPeriodSelected {
        override fun onPeriod(dates: VacationPeriod.Period?) {
            // A null period is dropped, and the handler is not called.
            dates?.let(onPeriodChange)
        }
    }
    onDescChanged = object : VacationPeriod.OnDescChanged {
        override fun onChange(desc: String?) {
            // A null description reaches the handler as an empty string.
            onCommentChange(desc.orEmpty())
        }
    }
    onStateChanged = onStateChange
}

/** Показывает модель ячейки в контроле периода. */
internal fun VacationPeriod.bindModel(model: PeriodWithCommentModel, state: VacationPeriod.StateCalendar) {
    applyPaddings(model.config)
    period = model.period
    duration = model.daysCount
    // Assigning only when the text differs avoids resetting the view's text on every rebind with
    // the same comment.
    if (desc != model.comment) desc = model.comment
    descVisible = model.isDescrVisible
    mode = if (model.readOnly) VacationPeriod.Mode.READ_ONLY else VacationPeriod.Mode.EDIT
    stateCalendar = state
}
