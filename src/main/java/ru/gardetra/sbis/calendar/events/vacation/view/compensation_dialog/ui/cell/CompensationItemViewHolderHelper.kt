/*
 * Creates and binds compensation rows for the list. Every holder it creates shares the one onClick
 * passed in, and binding just forwards the model to the holder's bind.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.CompensationItemBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Реализация кастомной ячейки списка компенсаций.
 *
 * @property onClick колбек нажатия на ячейку
 */
open class CompensationItemViewHolderHelper(
    private val onClick: (id: Long, isSelected: Boolean) -> Unit,
) : ViewHolderHelper<CompensationModel, CompensationItemViewHolder> {

    override fun bindToViewHolder(data: CompensationModel, viewHolder: CompensationItemViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): CompensationItemViewHolder {
        // Inflated with the parent's context only, without attaching to the parent.
        val binding = CompensationItemBinding.inflate(LayoutInflater.from(parentView.context))
        return CompensationItemViewHolder(binding, onClick)
    }
}
