package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.calendar.eventcards_api.event_creator.data.CalendarEventOptionsMapper
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.CreateDayOffUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.CreateWorkDayUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetCalendarForEventCreationUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventCreationParamsShortUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventCreationParamsUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventStartTimeUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetTimeOffInputOptionsUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetVacationVariantsUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase

/**
 * Фабрика для создания сторов.
 *
 * @property storeFactory внешняя фабрика [StoreFactory]
 * @property profileUUID UUID профиля
 * @property isShortMode - флаг отображения ультракомпактного режима
 * @property includePlanVacationsOnly Если true - учитываются только плановые отпуска
 *
 */
class CalendarCreateEventMviStoreFactory @Inject internal constructor(
    private val getEventCreationParamsUseCase: GetEventCreationParamsUseCase,
    private val getTimeOffInputOptionsUseCase: GetTimeOffInputOptionsUseCase,
    private val getVacationVariantsUseCase: GetVacationVariantsUseCase,
    private val getEventCreationParamsShortUseCase: GetEventCreationParamsShortUseCase,
    private val getCalendarForEventCreationUseCase: GetCalendarForEventCreationUseCase,
    private val getEventStartTimeUseCase: GetEventStartTimeUseCase,
    private val createDayOffUseCase: CreateDayOffUseCase,
    private val createWorkDayUseCase: CreateWorkDayUseCase,
    private val getCurrentUserUuidUseCase: GetCurrentUserUuidUseCase,
    @Named("profile_uuid") private val profileUUID: UUID?,
    @Named("is_short_mode") private val isShortMode: Boolean,
    @Named("include_plan_vacations_only") private val includePlanVacationsOnly: Boolean,
    private val mapper: CalendarEventOptionsMapper,
    private val storeFactory: StoreFactory
) {

    /**
     * Создание стора.
     *
     * @return трнсформированный [CalendarCreateEventMviStore].
     */
    fun create(): CalendarCreateEventMviStore =
        object : CalendarCreateEventMviStore,
            Store<CalendarCreateEventMviStore.Intent, CalendarCreateEventMviStore.State, CalendarCreateEventMviStore.Label> by storeFactory.create(
                name = "CalendarCreateEventMviStore",
                initialState = CalendarCreateEventMviStore.State.Init(profileUUID),
                bootstrapper = SimpleBootstrapper(Action.Init),
                executorFactory = {
                    CalendarCreateEventExecutor(
                        getEventCreationParamsUseCase, getEventCreationParamsShortUseCase,
                        getTimeOffInputOptionsUseCase, getVacationVariantsUseCase, getCalendarForEventCreationUseCase,
                        getEventStartTimeUseCase, createDayOffUseCase, createWorkDayUseCase,
                        getCurrentUserUuidUseCase, mapper, isShortMode, includePlanVacationsOnly
                    )
                },
                reducer = CalendarCreateEventReducer,
            ) {
        }
}
