package ru.gardetra.sbis.calendar.calendar_statistics.ui

import androidx.fragment.app.Fragment
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.mvi_extension.router.Router
import java.util.UUID

/**
 * Роутер для роутинга из экрана статистики дня расписания.
 */
internal interface CalendarStatisticsRouter : Router<Fragment> {

    /**
     * Отобразить пикер выбора периода.
     *
     * @param startValue значение начала периода.
     * @param endValue значение окончания периода.
     */
    fun showDatePicker(startValue: LocalDate?, endValue: LocalDate?)

    /**
     * Закрыть экран со статистикой.
     */
    fun closeScreen()

    /**
     * Открыть карточку нарушения.
     *
     * @param violationUuid UUID нарушения.
     */
    fun openViolation(violationUuid: UUID)

    /**
     * Открыть событие.
     * @param request данные для запроса открытия события.
     */
    fun openEvent(request: EventOpenerRequest)
}
