package ru.gardetra.sbis.calendar.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * @property eventType строковое представление события.
 * @property name наименование опции.
 * @property optionValue значение опции для маппинга события календаря.
 * @property icon иконка события.
 * @property eventRegulations регламент события календаря.
 */
@Parcelize
data class CalendarEventOption(
    val eventType: String,
    val name: String,
    val optionValue: Int,
    val icon: SbisMobileIcon.Icon? = null,
    var isChecked: Boolean? = null,
    val type: EventType? = null,
    val eventRegulations: EventRegulations
) : Parcelable {

    /**
     * Codes for optionValue, 0 to 9 with no gaps. They are plain ints with no link to EventType
     * ordinals, so nothing keeps them unique. Since isChecked is a constructor var, changing it
     * also changes equals and hashCode.
     */
    companion object {

        /** Событие */
        const val EVENT = 0

        /** Обеденный перерыв */
        const val LUNCH = 1

        /** Встреча */
        const val MEETING = 2

        /** Видеовстреча */
        const val VIDEOMEETING = 3

        /** Время отгула */
        const val TIME_OFF = 4

        /** Больничный */
        const val SICK_LEAVE = 5

        /** Фактический отпуск */
        const val FACT_VACATION = 6

        /** Командировка */
        const val BUSINESS_TRIP = 7

        /** Удаленка */
        const val OFFSITE_WORK = 8

        /** Отчет */
        const val REPORT = 9
    }
}
