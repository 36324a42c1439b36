/*
 * Creates and binds the phone-layout holder for a period-with-comment row. It inflates the same
 * binding as the tablet helper, but hands the holder only its periodWithComment part. That part
 * goes with a lifecycle owner, a person UUID, two dates and three callbacks fixed when the helper
 * is built. Binding forwards just the model.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.period_with_comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationPeriodWithCommentBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import java.util.UUID

class PeriodWithCommentViewHolderHelper(
    private val lifecycleOwner: LifecycleOwner,
    private val personUuid: UUID,
    private val startDate: LocalDate?,
    private val firstDate: LocalDate,
    private val onPeriodChange: (VacationPeriod.Period) -> Unit,
    private val onCommentChange: (String) -> Unit,
    private val onStateChange: (VacationPeriod.StateCalendar) -> Unit
) : ViewHolderHelper<PeriodWithCommentModel, PeriodWithCommentViewHolder> {
    override fun bindToViewHolder(data: PeriodWithCommentModel, viewHolder: PeriodWithCommentViewHolder) {
        viewHolder.bind(data)
    }

    /**
     * Constructor values are shared by all holders, so a row needing different ones needs a
     * different helper instance.
     */
    override fun createViewHolder(parentView: ViewGroup): PeriodWithCommentViewHolder {
        return PeriodWithCommentViewHolder(
            binding = CalendarVacationPeriodWithCommentBinding.inflate(
                LayoutInflater.from(
                    parentView.context
                )
            ).periodWithComment,
            lifecycleOwner = lifecycleOwner,
            personUuid = personUuid,
            startDate = startDate,
            firstDate = firstDate,
            onPeriodChange = onPeriodChange,
            onCommentChange = onCommentChange,
            onStateChange = onStateChange
        )
    }
}
