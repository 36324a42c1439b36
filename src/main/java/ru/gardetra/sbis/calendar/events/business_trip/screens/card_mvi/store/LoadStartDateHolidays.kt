package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.business_trip.domain.BusinessTripDayOffListUsecase

/**
 * Загружает признак выходного дня для даты начала командировки
 */
internal suspend fun loadStartDateHolidays(
    usecase: BusinessTripDayOffListUsecase,
    date: LocalDate,
    executor: BusinessTripCardStoreFactory.ExecutorImpl
) = usecase(date.toDate()).asFlow().collect(StartDateHolidayCollector(executor))
