package ru.gardetra.sbis.calendar.calendar_map.contract

import java.util.UUID

import org.joda.time.LocalDate

/**
 * Запросы на навигацию из карты активности.
 */
interface CalendarMapRoutingContract {

    /**
     * Клик на кнопку назад действия карты.
     *
     * @param profileUuid идентификатор профиля пользователя
     * @param date день времени
     */
    fun onMapBackButtonClick(profileUuid: UUID?, date: LocalDate)
}
