package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.compensation

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationCompensationDaysBinding
import ru.gardetra.sbis.calendar.events.vacation_new.utils.applyPaddings

internal class CompensationViewHolder(
    private val binding: CalendarVacationCompensationDaysBinding,
    private val onDaysChange: (Double) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.daysInput.title

        // Text that cannot be parsed as a Double, such as an empty or partial value, is dropped
        // with no callback, so the model keeps its last number.
        binding.daysInput.setOnValueChanged { _, value ->
            val days = try {
                value.toDouble()
            } catch (exception: NumberFormatException) {
                return@setOnValueChanged
            }
            onDaysChange(days)
        }
    }

    fun bind(model: CompensationModel) {
        binding.compensationDaysCell.applyPaddings(model.config)

        binding.daysInput.apply {
            setReadOnly(model.readOnly)
            // Double.toString always shows a fraction, for example 14 days becomes "14.0".
            setValue(model.days.toString())
        }
    }
}
