/*
 * Shows one period row with start and end date fields, a save button and a delete button, and
 * forwards taps to the callbacks given by the helper. bind stores the current model, and every
 * click listener reads it, so taps act on whatever period was last bound. Saved rows ignore date
 * taps and hide save; unsaved rows ignore delete.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.annual_days_period_dialog

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import ru.gardetra.sbis.calendar.events.vacation_new.R
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationAnnualDaysPeriodItemBinding
import ru.gardetra.sbis.calendar.util.shortDateFormatWeek
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.sabyfonts.SabyIcon

class AnnualDaysPeriodViewHolder(
    private val binding: CalendarVacationAnnualDaysPeriodItemBinding,
    private val onDateClick: () -> Unit,
    private val onSaveClick: (AnnualDaysPeriodModel) -> Unit,
    private val onDeleteClick: (AnnualDaysPeriodModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind; the save and delete listeners then do nothing.
     */
    private var model: AnnualDaysPeriodModel? = null

    init {

        binding.btnAdd.setIcon(SabyIcon.Icon.yes)
        binding.btnCancel.setSabyIcon(SabyIcon.Icon.close)

        binding.startDateClickView.setOnClickListener {
            if (model?.isSaved == true) return@setOnClickListener
            onDateClick()
        }

        binding.endDateClickView.setOnClickListener {
            if (model?.isSaved == true) return@setOnClickListener
            onDateClick()
        }

        binding.btnAdd.setOnClickListener {
            val currentModel = model ?: return@setOnClickListener
            if (currentModel.isSaved) return@setOnClickListener
            // Without both dates the model is not passed on; instead both fields are marked with
            // an empty-message error, which the next bind with a date resets to Default.
            if (currentModel.start != null && currentModel.end != null) {
                onSaveClick(currentModel)
            } else {
                binding.startDate.validationStatus = ValidationStatus.Error("")
                binding.endDate.validationStatus = ValidationStatus.Error("")
            }
        }

        binding.btnCancel.setOnClickListener {
            val currentModel = model ?: return@setOnClickListener
            // Delete works only for saved periods; on an unsaved row the tap is ignored.
            if (!currentModel.isSaved) return@setOnClickListener
            onDeleteClick(currentModel)
        }

    }

    fun bind(model: AnnualDaysPeriodModel) = with(binding) {

        // Stored before the views are filled so the listeners above see the newly bound period.
        this@AnnualDaysPeriodViewHolder.model = model

        // Устанавливаем данные начальной даты
        model.start?.let {
            // LocalDate.toDate gives midnight in the default zone, which becomes the Calendar the
            // date field takes.
            val calendarStart = Calendar.getInstance().apply {
                time = it.toDate()
            }
            startDate.updateValue(calendarStart)
            startDate.validationStatus = ValidationStatus.Default("")
            startDateDay.text = shortDateFormatWeek.format(calendarStart.time)
        } ?: run {
            // Cleared explicitly because a recycled holder may still show a previous period's
            // dates.
            startDate.value = ""
            startDateDay.text = ""
        }

        // Устанавливаем данные конечной даты
        model.end?.let {
            val calendarEnd = Calendar.getInstance().apply {
                time = it.toDate()
            }
            endDate.updateValue(calendarEnd)
            endDate.validationStatus = ValidationStatus.Default("")
            endDateDay.text = shortDateFormatWeek.format(calendarEnd.time)
        } ?: run {
            endDate.value = ""
            endDateDay.text = ""
        }

        // Saved rows get the framed background and no save button; unsaved ones are transparent.
        btnAdd.visibility = if (model.isSaved) View.GONE else View.VISIBLE

        if (model.isSaved) {
            container.setBackgroundResource(R.drawable.vacation_annual_days_period_background)
        } else {
            container.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
