/*
 * Builds and fills date selection holders for the list. createViewHolder inflates the layout and
 * gives each new holder the same click callback, and bindToViewHolder passes the model straight to
 * the holder's bind.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.date_selection

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationDateSelectionBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хелпер для выбора даты для экрана создания/редактирования заявления на отпуск
 */
class DateSelectionViewHolderHelper(
    private val onDateClickListener: () -> Unit
) : ViewHolderHelper<DateSelectionModel, DateSelectionViewHolder> {
    override fun bindToViewHolder(data: DateSelectionModel, viewHolder: DateSelectionViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): DateSelectionViewHolder {
        // The one-argument inflate attaches no parent, so the parent's layout params are not
        // applied at inflation.
        val binding = CalendarVacationDateSelectionBinding.inflate(LayoutInflater.from(parentView.context))
        return DateSelectionViewHolder(binding, onDateClickListener)
    }
}
