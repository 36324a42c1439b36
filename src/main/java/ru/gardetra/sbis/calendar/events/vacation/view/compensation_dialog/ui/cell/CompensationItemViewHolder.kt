/*
 * Draws one compensation row from a CompensationModel on each bind: indent, day count text, name,
 * checkbox and enabled states. Taps on the checkbox, name or value report the item id and the
 * opposite of its checked state through onClick.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.CompensationItemBinding
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import kotlin.math.abs

class CompensationItemViewHolder(
    private val binding: CompensationItemBinding,
    private val onClick: (id: Long, isSelected: Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: CompensationModel) {
        binding.root.setLeftPadding(model.paddingLeft)
        // The count is truncated to Int and made positive, so both -3 and 3 give the plural text
        // for 3.
        val value = itemView.resources.getQuantityString(
            R.plurals.calendar_design_plurals_days,
            abs(model.value.value.toInt()),
            abs(model.value.value.toInt()),
        )
        // Negative values such as -3 are wrapped in the advance-days string. Zero and positive
        // values show the plain plural text.
        binding.compensationValue.text = if (model.value.value < 0) {
            itemView.resources.getString(R.string.calendar_design_advance_days, value)
        } else {
            value
        }
        binding.compensationName.text = model.value.name
        binding.compensationCheckbox.value = model.value.isSelected
        // Rebuilt on every bind so a recycled holder reports the item it now shows. CHECKED sends
        // false, and any other checkbox value sends true.
        val clickListener = View.OnClickListener {
            onClick(model.value.id, model.value.isSelected != SbisCheckboxValue.CHECKED)
        }
        binding.compensationCheckbox.setOnClickListener(clickListener)
        binding.compensationName.setOnClickListener(clickListener)
        binding.compensationValue.setOnClickListener(clickListener)
        binding.compensationCheckbox.isEnabled = model.value.enabled
        binding.compensationName.isEnabled = model.value.enabled
        binding.compensationValue.isEnabled = model.value.enabled
        // Only positive values get the default color; zero and negative ones are unaccented.
        binding.compensationName.setTextColor(
            if (model.value.value > 0) {
                TextColor.DEFAULT
            } else {
                TextColor.UNACCENTED
            }.getColor(binding.root.context)
        )
    }
}
