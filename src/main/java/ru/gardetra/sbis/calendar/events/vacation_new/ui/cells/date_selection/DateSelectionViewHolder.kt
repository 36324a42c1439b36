/*
 * Binds a DateSelectionModel to the date selection layout. The click action is wired once, when
 * the holder is created, while paddings and the date are set on every bind.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.date_selection

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationDateSelectionBinding
import ru.gardetra.sbis.calendar.events.vacation_new.utils.applyPaddings
import ru.gardetra.sbis.common.util.setActionOnClick

/**
 * Вью холдер для выбора даты для экрана создания/редактирования заявления на отпуск
 */
class DateSelectionViewHolder(
    private val binding: CalendarVacationDateSelectionBinding,
    onDateClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.dateInputView.setActionOnClick(onDateClickListener)
    }

    fun bind(model: DateSelectionModel) {
        binding.root.applyPaddings(model.config)

        // A null date skips the update, so dateInput keeps whatever value it last showed,
        // including one left from an earlier bind of a recycled holder.
        model.currentDate?.let { currentDate ->
            binding.dateInput.updateValue(currentDate)
        }
    }
}
