package ru.gardetra.sbis.calendar.calendar_activity_list.contract

import java.util.UUID

import org.joda.time.LocalDate

/**
 * Контракт с реализацией методов роутинга для списка активности.
 *
 * @see CalendarActivityListContract
 */
interface CalendarActivityListRoutingContract {

    /**
     * Процессит нажатие на стрелку назад на активности.
     * @param month - месяц, к которому нужно вернуться.
     * @param profileUUID идентификатор сотрудника.
     */
    fun onActivityListBackButtonClick(month: LocalDate, profileUUID: UUID?)

    /**
     * Обрабатывает нажатие на элемент списка.
     * @param date - дата, по которой был произведен клик на элемент.
     * @param profileUUID идентификатор сотрудника.
     */
    fun onActivityListItemClick(date: LocalDate, profileUUID: UUID?)

    /**
     * Процессит нажатие на иконку статистики.
     * @param profileUuid идентификатор сотрудника.
     * @param date дата, на которой нажали.
     */
    fun onActivityListStatisticsClick(profileUuid: UUID?, date: LocalDate)
}
