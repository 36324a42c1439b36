/*
 * Binds one additional-days model to a list row: indentation, a pluralised day count, the name,
 * the checkbox state, the enabled state and the name colour. The checkbox, name and value views
 * share one click listener, which reports the item's id and the requested checked state to the
 * callback given at construction.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.cell

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.AdditionalDaysItemBinding
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import kotlin.math.abs

internal class AdditionalDaysItemViewHolder(
    private val binding: AdditionalDaysItemBinding,
    private val onClick: (Long, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: AdditionalDaysModel) {
        binding.root.setLeftPadding(model.paddingLeft)

        // The plural form and the number both use the absolute count truncated to Int, so -3 and 3
        // both give the text for 3 days.
        val value = itemView.resources.getQuantityString(
            R.plurals.calendar_design_plurals_days,
            abs(model.value.value.toInt()),
            abs(model.value.value.toInt())
        )

        binding.additionalDaysValue.text = if (model.value.value < 0) {
            itemView.resources.getString(R.string.calendar_design_advance_days, value)
        } else {
            value
        }
        binding.additionalDaysName.text = model.value.name

        binding.additionalDaysCheckbox.value = model.value.isSelected
        // The requested state is true unless the box is currently CHECKED, so a tap asks for the
        // opposite of what is shown.
        val clickListener = View.OnClickListener {
            onClick(model.value.id, model.value.isSelected != SbisCheckboxValue.CHECKED)
        }
        binding.additionalDaysCheckbox.setOnClickListener(clickListener)
        binding.additionalDaysName.setOnClickListener(clickListener)
        binding.additionalDaysValue.setOnClickListener(clickListener)

        binding.additionalDaysCheckbox.setEnabled(model.value.enabled)
        binding.additionalDaysName.setEnabled(model.value.enabled)
        binding.additionalDaysValue.setEnabled(model.value.enabled)

        // Only strictly positive counts get the default colour, while zero and negative counts are
        // unaccented.
        binding.additionalDaysName.setTextColor(
            if (model.value.value > 0) {
                TextColor.DEFAULT
            } else {
                TextColor.UNACCENTED
            }.getColor(binding.root.context)
        )
    }
}
