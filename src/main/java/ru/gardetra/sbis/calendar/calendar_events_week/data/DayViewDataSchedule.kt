package ru.gardetra.sbis.calendar.calendar_events_week.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.generated.Violation

/**
 * Датакласс для хранения информации о графике в вью дня
 * Объект для инкапсуляции информации графика диапазонов работы
 * @property factStartTime фактическое начало рабочего времени
 * @property factEndTime фактическое окончание рабочего времени
 * @property factWorkTime фактическое отработанное время
 * @property violationList информация о нарушениях
 * @property workplaceText информация о состоянии места работы
 * */
@Parcelize
data class DayViewDataSchedule(
        val factStartTime: Long?,
        val factEndTime: Long?,
        val factWorkTime: Long?,
        val violationList: List<Violation>,
        val workplaceText: String?
) : Parcelable
