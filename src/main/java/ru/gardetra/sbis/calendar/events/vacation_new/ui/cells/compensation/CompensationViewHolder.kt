/*
 * Shows a day count in an input field, parses each entered value to a Double, and passes it to
 * onDaysChange. bind writes the model's read-only flag and days back into the field.
 */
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

        binding.daysInput.onValueChanged = onValueChanged@{ _, value ->
            val days = try {
                value.toDouble()
            } catch (exception: NumberFormatException) {
                // Input that is not a number, such as "abc" or "1,5", is dropped without calling
                // onDaysChange.
                return@onValueChanged
            }
            onDaysChange(days)
        }
    }

    fun bind(model: CompensationModel) {
        binding.compensationDaysCell.applyPaddings(model.config)

        binding.daysInput.apply {
            readOnly = model.readOnly
            // The value is written with Double.toString, so 3.0 shows as "3.0".
            value = model.days.toString()
        }
    }
}
