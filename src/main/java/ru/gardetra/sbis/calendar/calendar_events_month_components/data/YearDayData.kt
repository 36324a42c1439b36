package ru.gardetra.sbis.calendar.calendar_events_month_components.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType

/**
 * Данные для отображения дня на представлении календаря на год.
 *
 * @property date дата дня
 * @property type вид события в этот день
 * @property productionCalendarDayType тип дня по производственному календарю
 * @property isVacationOnHoliday приходится ли отпуск в этот день на праздничный день
 * @property isUnwantedVacationDay является ли этот день нежелательным для отпуска
 * @property isBirthday является ли этот день днём рождения
 */
@Parcelize
data class YearDayData(
    val date: LocalDate,
    val type: EventType,
    val productionCalendarDayType: ProductionCalendarDayType,
    val isVacationOnHoliday: Boolean,
    val isUnwantedVacationDay: Boolean,
    val isBirthday: Boolean
) : Parcelable
