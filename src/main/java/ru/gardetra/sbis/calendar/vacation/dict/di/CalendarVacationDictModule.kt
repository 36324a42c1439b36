/*
 * Dagger module for the vacation dictionary screen that supplies the data controllers, the
 * repository built from them, the router, the event mapper and the MVIKotlin store factory. Every
 * binding carries the ScheduleVacationSingle scope, so one component instance reuses a single
 * object per type. Dagger resolves the login, VacationCrud and both controller providers before it
 * builds the repository.
 */
package ru.gardetra.sbis.calendar.vacation.dict.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.vacation.dict.data.repository.CalendarVacationDictRepository
import ru.gardetra.sbis.calendar.vacation.dict.data.repository.CalendarVacationDictRepositorySbis
import ru.gardetra.sbis.calendar.vacation.dict.store.CalendarVacationDictStore
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictEventMapper
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictRouter
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictRouterImpl
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictView
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearController
import ru.gardetra.sbis.wtm_doc.generated.VacationByYearController

/** Модуль CalendarVacationDict  */
@Module
class CalendarVacationDictModule {

    @Provides
    @ScheduleVacationSingle
    fun provideDependencyProviderPositionByYearController(): DependencyProvider<PositionByYearController> {
        // Wraps a lambda that fetches the generated controller instance, and the repository
        // receives this wrapper rather than the controller.
        return DependencyProvider.create { PositionByYearController.instance() }
    }

    @Provides
    @ScheduleVacationSingle
    fun provideDependencyProviderVacationByYearController(): DependencyProvider<VacationByYearController> {
        // Same pattern, but for the by-year vacation controller.
        return DependencyProvider.create { VacationByYearController.instance() }
    }

    @Provides
    @ScheduleVacationSingle
    fun provideDependencyProviderVacationController(): VacationCrud {
        // Builds VacationCrud with its no-argument constructor, and the scope keeps one per
        // component.
        return VacationCrud()
    }

    /**
     * Binds the router interface to its implementation, built on the shared calendar dependency.
     */
    @Provides
    @ScheduleVacationSingle
    fun provideRouter(dependency: CalendarCommonDependency): CalendarVacationDictRouter =
        CalendarVacationDictRouterImpl(dependency)

    /**
     * Binds the mapper that turns view events into store intents.
     */
    @Provides
    @ScheduleVacationSingle
    fun provideMapper(): MapperInterface<CalendarVacationDictView.Event, CalendarVacationDictStore.Intent> =
        CalendarVacationDictEventMapper()

    @Provides
    @ScheduleVacationSingle
    fun provideLogin(calendarCommonDependency: CalendarCommonDependency): LoginInterface {
        // Reuses the LoginInterface object from the shared calendar dependency instead of creating
        // one, so the repository works with that same object.
        return calendarCommonDependency.loginInterface
    }

    @Provides
    @ScheduleVacationSingle
    fun provideStoreFactory() : StoreFactory {
        // Wraps the default MVIKotlin factory so that the stores it creates log their intents,
        // messages and state changes.
        return LoggingStoreFactory(DefaultStoreFactory())
    }

    @Provides
    @ScheduleVacationSingle
    fun provideScheduleVacationSingleRepository(
        login: LoginInterface,
        vacationCrud: VacationCrud,
        positionByYearController: DependencyProvider<PositionByYearController>,
        vacByYearController: DependencyProvider<VacationByYearController>,
    ): CalendarVacationDictRepository {
        // Arguments are passed by position, so their order must match the repository constructor,
        // which differs from this method's parameter order.
        return CalendarVacationDictRepositorySbis(
            vacationCrud,
            vacByYearController,
            login,
            positionByYearController
        )
    }
}
