package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem

/**
 * Переводит дату и время чека в секции выбора (день, час, минута) и обратно.
 *
 * @param date исходно выбранные дата и время.
 * @param maxDayBefore сколько дней до сегодняшнего можно выбрать.
 * @param maxDayAfter сколько дней после сегодняшнего можно выбрать.
 * @param todayTitle подпись сегодняшнего дня.
 */
internal class MultiPickerAdapter(
    date: Date,
    private val maxDayBefore: Int,
    private val maxDayAfter: Int,
    private val todayTitle: String
) {

    /** Выбранные дата и время. */
    var selectedDate: Date = date
        private set

    /** Начало сегодняшнего дня: от него отсчитываются дни секции дней. */
    private val today: Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private val dayFormat = SimpleDateFormat("EE, d MMM yyyy", Locale("ru"))

    /** Секции выбора для текущей [selectedDate]. */
    val multiPickerList: ArrayList<MultiPickerDataItem>
        get() {
            val selected = Calendar.getInstance().apply { time = selectedDate }
            val days = (-maxDayBefore..maxDayAfter).map { offset ->
                if (offset == 0) todayTitle
                else dayFormat.format((today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, offset) }.time)
            }
            val dayOffset = daysBetween(today, selected).coerceIn(-maxDayBefore, maxDayAfter)
            return arrayListOf(
                MultiPickerDataItem(KEY_DAY, days, dayOffset + maxDayBefore),
                MultiPickerDataItem(KEY_HOUR, (0..23).map { "%02d".format(it) }, selected.get(Calendar.HOUR_OF_DAY)),
                MultiPickerDataItem(KEY_MINUTE, (0..59).map { "%02d".format(it) }, selected.get(Calendar.MINUTE))
            )
        }

    /**
     * Принять выбор [items]: обновляет [selectedDate].
     */
    fun onAccept(items: List<MultiPickerDataItem>): MultiPickerAdapter {
        val calendar = today.clone() as Calendar
        items.forEach { item ->
            when (item.key) {
                KEY_DAY -> calendar.add(Calendar.DAY_OF_MONTH, item.position - maxDayBefore)
                KEY_HOUR -> calendar.set(Calendar.HOUR_OF_DAY, item.position)
                KEY_MINUTE -> calendar.set(Calendar.MINUTE, item.position)
            }
        }
        selectedDate = calendar.time
        return this
    }

    private fun daysBetween(from: Calendar, to: Calendar): Int {
        val start = (to.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return Math.round((start.timeInMillis - from.timeInMillis) / DAY_MILLIS.toDouble()).toInt()
    }

    private companion object {
        const val KEY_DAY = "day"
        const val KEY_HOUR = "hour"
        const val KEY_MINUTE = "minute"
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
