/*
 * Keeps a type row's binding and writes a model's title into it.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.cells.type

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.motivation_screens.databinding.MotivationIncentivesCellTypeBinding

class IncentivesTypeViewHolder(
    private val binding: MotivationIncentivesCellTypeBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on each bind, replacing a recycled row's old title.
     */
    fun bind(model: IncentivesTypeModel) {
        binding.motivationIncentivesTypeTitle.text = model.title
    }
}
