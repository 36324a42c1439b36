package ru.gardetra.sbis.calendar.events.lunch.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observer

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.lunch.data.LunchDayOfWeekItem
import ru.gardetra.sbis.calendar.events.lunch.databinding.CalendarLunchDayOfWeekItemBinding

/**
 * Holder для отображения дня недели в контексте настройки конфигурации повтора события по типу "Бизнес-ланч".
 *
 * @property binding    dataBinding класс, открывающий доступ к view-элементам вёрстки
 */
class CalendarLunchDayOfWeekItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = CalendarLunchDayOfWeekItemBinding.bind(itemView)

    /**
     * Вторичный конструктор, позволяющий создать ItemHolder по переданному в контексте элементу hierarchy view.
     */
    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context)
            .inflate(ru.gardetra.sbis.calendar.events.lunch.R.layout.calendar_lunch_day_of_week_item, parent, false)
    )

    /**
     * Метод для подготовки/привязки данных к отображаемым view.
     *
     * @param dayOfWeek         элемент дня недели
     * @param clickedObserver   Observer для уведомления подписанного на него Subscriber'a
     */
    fun bind(dayOfWeek: LunchDayOfWeekItem, clickedObserver: Observer<Int>) {
        // The label is taken from the string array by position, not from dayOfWeek, so the
        // container must list days in the same order as the array.
        binding.calendarLunchDayOfWeekName.text =
            itemView.resources.getStringArray(R.array.calendar_design_days_of_week)[adapterPosition]

        binding.calendarLunchDayOfWeekMark.isChecked = dayOfWeek.isChecked

        // The click flips the shared item itself, so the adapter's filters see the new state. The
        // mark is then set from the item, so the view and the model stay equal.
        val itemClickListener = View.OnClickListener {
            dayOfWeek.isChecked = !dayOfWeek.isChecked
            binding.calendarLunchDayOfWeekMark.isChecked = dayOfWeek.isChecked
            clickedObserver.onNext(bindingAdapterPosition)
        }
        // Both the mark and the whole row carry the listener, so a tap on either toggles the day
        // exactly once.
        binding.calendarLunchDayOfWeekMark.setOnClickListener(itemClickListener)
        binding.root.setOnClickListener(itemClickListener)
    }

}
